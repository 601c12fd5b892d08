/*
 * Attaches a child subcomponent that injects HomegridOnboardingWifiSetupFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The subcomponent
 * adds one fragment-level module to the inherited graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingWifiSetupFragmentSavedStateHandleModule;
import com.norriria.watts.feature.homegrid.presentation.onboarding.wifi.HomegridOnboardingWifiSetupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingWifiSetupFragment.HomegridOnboardingWifiSetupFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingWifiSetupFragment {
    /**
     * The listed module is visible only within this subcomponent, so its bindings do not reach the
     * parent graph or sibling subcomponents.
     */
    @Subcomponent(
            modules = HomegridOnboardingWifiSetupFragmentSavedStateHandleModule.class
    )
    public interface HomegridOnboardingWifiSetupFragmentSubcomponent extends AndroidInjector<HomegridOnboardingWifiSetupFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridOnboardingWifiSetupFragment> {}
    }
}
