/*
 * Declares a Dagger subcomponent that injects a HomegridOnboardingSystemSettingsFragment, using
 * bindings from one extra installed module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSetupSystemSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component including this module gains the subcomponent as a child and can inject its Factory.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingSystemSettingsFragment.HomegridOnboardingSystemSettingsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingSystemSettingsFragment {
  /**
   * The listed module is installed only in this subcomponent, so its bindings serve this
   * fragment's injection and stay out of the parent graph.
   */
  @Subcomponent(
      modules = HomegridSetupSystemSettingsFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingSystemSettingsFragmentSubcomponent extends AndroidInjector<HomegridOnboardingSystemSettingsFragment> {
    /**
     * Dagger implements create, which binds the given fragment so the installed module's providers
     * can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridOnboardingSystemSettingsFragment> {
    }
  }
}
