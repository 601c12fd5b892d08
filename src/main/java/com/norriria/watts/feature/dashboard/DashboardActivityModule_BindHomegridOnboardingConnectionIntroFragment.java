/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingConnectionIntroFragment to any
 * component installing this module. The fragment is resolved from the parent's bindings plus one
 * local module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding.HomegridOnboardingConnectionIntroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingConnectionIntroFragment.HomegridOnboardingConnectionIntroFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingConnectionIntroFragment {
  /**
   * HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule is visible only within this
   * subcomponent and its descendants.
   */
  @Subcomponent(
      modules = HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule.class
  )
  public interface HomegridOnboardingConnectionIntroFragmentSubcomponent extends AndroidInjector<HomegridOnboardingConnectionIntroFragment> {
    /**
     * create binds the fragment and returns the injector whose inject call fills it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingConnectionIntroFragment> {
    }
  }
}
