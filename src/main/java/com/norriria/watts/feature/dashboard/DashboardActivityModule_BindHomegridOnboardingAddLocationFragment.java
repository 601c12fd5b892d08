/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingAddLocationFragment to any
 * component installing this module. The injection draws on the parent's bindings plus one local
 * module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSetupAddLocationFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingAddLocationFragment.HomegridOnboardingAddLocationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingAddLocationFragment {
  /**
   * HomegridSetupAddLocationFragmentSavedStateHandleModule is installed only here, so its bindings
   * are not seen by the parent or by sibling subcomponents.
   */
  @Subcomponent(
      modules = HomegridSetupAddLocationFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingAddLocationFragmentSubcomponent extends AndroidInjector<HomegridOnboardingAddLocationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingAddLocationFragment> {
    }
  }
}
