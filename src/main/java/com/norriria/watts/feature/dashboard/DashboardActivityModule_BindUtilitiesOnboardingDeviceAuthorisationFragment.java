/*
 * Declares a Dagger subcomponent for UtilitiesOnboardingDeviceAuthorisationFragment; its Factory's
 * create takes the fragment instance and returns an injector that fills the fragment's fields from
 * the parent component's bindings plus those of the listed module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.UtilitiesOnboardingDeviceAuthorisationSavedStateHandleModule;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceAuthorisationFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindUtilitiesOnboardingDeviceAuthorisationFragment.UtilitiesOnboardingDeviceAuthorisationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindUtilitiesOnboardingDeviceAuthorisationFragment {

    /**
     * The listed module's bindings exist only inside this subcomponent and any children of it, not
     * in the parent component.
     */
    @Subcomponent(modules = {UtilitiesOnboardingDeviceAuthorisationSavedStateHandleModule.class})
    public interface UtilitiesOnboardingDeviceAuthorisationFragmentSubcomponent
            extends AndroidInjector<UtilitiesOnboardingDeviceAuthorisationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UtilitiesOnboardingDeviceAuthorisationFragment> { }
    }
}
