/*
 * Declares a Dagger subcomponent for UtilitiesOnboardingDeviceSelectFragment; its Factory's create
 * takes the fragment instance and returns an injector that fills the fragment's fields using the
 * parent's bindings together with the listed module's.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.UtilitiesOnboardingDeviceSelectFragmentSavedStateHandleModule;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceSelectFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindUtilitiesOnboardingDeviceSelectFragment.UtilitiesOnboardingDeviceSelectFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindUtilitiesOnboardingDeviceSelectFragment {

    /**
     * Bindings from this module are visible only within this subcomponent and its children, not to
     * the parent component.
     */
    @Subcomponent(modules = {UtilitiesOnboardingDeviceSelectFragmentSavedStateHandleModule.class})
    public interface UtilitiesOnboardingDeviceSelectFragmentSubcomponent
            extends AndroidInjector<UtilitiesOnboardingDeviceSelectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UtilitiesOnboardingDeviceSelectFragment> { }
    }
}
