/*
 * Declares a Dagger subcomponent that injects the members of an AalborgAuthorisationFragment;
 * naming it in this module makes it a child of whichever component installs the module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindAalborgAuthorisationFragment.AalborgAuthorisationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindAalborgAuthorisationFragment {

    @Subcomponent
    public interface AalborgAuthorisationFragmentSubcomponent
            extends AndroidInjector<AalborgAuthorisationFragment> {

        /**
         * Its create method takes the fragment itself and binds that instance into the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AalborgAuthorisationFragment> {
        }
    }
}
