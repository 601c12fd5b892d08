/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingFinishedFragment to whichever
 * component installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingFinishedFragment.HomegridOnboardingFinishedFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingFinishedFragment {
  /**
   * No modules are listed, so the fragment is injected only from the parent's bindings and the
   * instance that the factory binds.
   */
  @Subcomponent
  public interface HomegridOnboardingFinishedFragmentSubcomponent extends AndroidInjector<HomegridOnboardingFinishedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingFinishedFragment> {
    }
  }
}
