/*
 * Declares a Dagger subcomponent for member injection into a HelsingorAuthorisationFragment,
 * registered as a child of the component that installs this module.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorAuthorisationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindHelsingorAuthorisationFragment.HelsingorAuthorisationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindHelsingorAuthorisationFragment {

    /**
     * No modules are listed, so the fragment's dependencies must all be bound in the parent
     * component.
     */
    @Subcomponent
    public interface HelsingorAuthorisationFragmentSubcomponent
            extends AndroidInjector<HelsingorAuthorisationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HelsingorAuthorisationFragment> {
        }
    }
}
