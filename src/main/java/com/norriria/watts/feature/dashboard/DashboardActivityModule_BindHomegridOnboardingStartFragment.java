/*
 * Declares a Dagger subcomponent that performs member injection on a
 * HomegridOnboardingStartFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module has no bindings of its own and only adds the subcomponent as a child of the component
 * that includes it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingStartFragment.HomegridOnboardingStartFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingStartFragment {
  @Subcomponent
  public interface HomegridOnboardingStartFragmentSubcomponent extends AndroidInjector<HomegridOnboardingStartFragment> {
    /**
     * Dagger generates this factory, and its create method binds the fragment instance it
     * receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridOnboardingStartFragment> {
    }
  }
}
