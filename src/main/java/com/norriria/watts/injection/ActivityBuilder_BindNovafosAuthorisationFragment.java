/*
 * Declares a Dagger subcomponent that injects a NovafosAuthorisationFragment, attached as a child
 * of whichever component installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.novafos.NovafosAuthorisationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindNovafosAuthorisationFragment.NovafosAuthorisationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNovafosAuthorisationFragment {

    @Subcomponent
    public interface NovafosAuthorisationFragmentSubcomponent
            extends AndroidInjector<NovafosAuthorisationFragment> {

        /**
         * The fragment passed to create becomes a binding available inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NovafosAuthorisationFragment> {
        }
    }
}
