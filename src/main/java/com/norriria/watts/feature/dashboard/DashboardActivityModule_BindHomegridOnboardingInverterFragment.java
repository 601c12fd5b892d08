/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingInverterFragment to any component
 * installing this module. The fragment is resolved from the parent's bindings plus one local
 * module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSetupInverterFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingInverterFragment.HomegridOnboardingInverterFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingInverterFragment {
  /**
   * HomegridSetupInverterFragmentSavedStateHandleModule is installed only here, so the parent and
   * sibling subcomponents do not see its bindings.
   */
  @Subcomponent(
      modules = HomegridSetupInverterFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingInverterFragmentSubcomponent extends AndroidInjector<HomegridOnboardingInverterFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingInverterFragment> {
    }
  }
}
