/*
 * Declares a Dagger subcomponent that performs member injection on a
 * DraleRoManualOnboardingFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * An empty abstract module that only adds the subcomponent as a child of the component that
 * includes it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindDraleRoManualOnboardingFragment.DraleRoManualOnboardingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDraleRoManualOnboardingFragment {
  @Subcomponent
  public interface DraleRoManualOnboardingFragmentSubcomponent extends AndroidInjector<DraleRoManualOnboardingFragment> {
    /**
     * Dagger supplies this factory, and create binds the passed fragment into the subcomponent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraleRoManualOnboardingFragment> {
    }
  }
}
