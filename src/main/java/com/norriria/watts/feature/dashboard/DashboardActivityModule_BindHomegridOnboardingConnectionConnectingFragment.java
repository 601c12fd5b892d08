/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingConnectionConnectingFragment to
 * any component installing this module. The fragment is resolved from the parent's bindings plus
 * one local module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingConnectionConnectingFragment.HomegridOnboardingConnectionConnectingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingConnectionConnectingFragment {
  /**
   * This module's bindings are local to the subcomponent; sibling screens do not see them.
   */
  @Subcomponent(
      modules = HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingConnectionConnectingFragmentSubcomponent extends AndroidInjector<HomegridOnboardingConnectionConnectingFragment> {
    /**
     * create binds the fragment instance inside the subcomponent, so the local module can depend
     * on it, and returns the injector that fills the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingConnectionConnectingFragment> {
    }
  }
}
