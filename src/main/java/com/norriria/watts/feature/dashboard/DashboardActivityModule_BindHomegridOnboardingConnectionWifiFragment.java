/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingConnectionWifiFragment to any
 * component installing this module. The fragment is resolved from the parent's bindings plus one
 * local module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingConnectionWifiFragment.HomegridOnboardingConnectionWifiFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingConnectionWifiFragment {
  /**
   * Bindings from HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule stay local to
   * this subcomponent, so sibling connection screens do not share them.
   */
  @Subcomponent(
      modules = HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingConnectionWifiFragmentSubcomponent extends AndroidInjector<HomegridOnboardingConnectionWifiFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingConnectionWifiFragment> {
    }
  }
}
