/*
 * Declares a Dagger subcomponent that performs member injection on a
 * DraleRoIntroOnboardingFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents attribute makes this subcomponent a child of any component that includes the
 * module, with no other bindings.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindDraleRoIntroOnboardingFragment.DraleRoIntroOnboardingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDraleRoIntroOnboardingFragment {
  @Subcomponent
  public interface DraleRoIntroOnboardingFragmentSubcomponent extends AndroidInjector<DraleRoIntroOnboardingFragment> {
    /**
     * Dagger implements this factory, and the fragment passed to create becomes injectable within
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraleRoIntroOnboardingFragment> {
    }
  }
}
