/*
 * Attaches a child subcomponent that injects HomegridOnboardingWifiGuidanceFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The subcomponent
 * extends the parent graph with one fragment-level module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSetupWifiGuidanceFragmentSavedStateHandleModule;
import com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance.HomegridOnboardingWifiGuidanceFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingWifiGuidanceFragment.HomegridOnboardingWifiGuidanceFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingWifiGuidanceFragment {
    @Subcomponent(
            modules = HomegridSetupWifiGuidanceFragmentSavedStateHandleModule.class
    )
    public interface HomegridOnboardingWifiGuidanceFragmentSubcomponent extends AndroidInjector<HomegridOnboardingWifiGuidanceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridOnboardingWifiGuidanceFragment> {}
    }
}
