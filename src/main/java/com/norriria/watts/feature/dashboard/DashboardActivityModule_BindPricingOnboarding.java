/*
 * Declares a Dagger child subcomponent that performs member injection on a
 * PricingOnboardingDashboardFragment. It uses only the parent component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.onboarding.PricingOnboardingDashboardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindPricingOnboarding.PricingOnboardingDashboardFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindPricingOnboarding {
    /**
     * The injected type is PricingOnboardingDashboardFragment, so that fragment class is the one
     * this injector serves.
     */
    @Subcomponent
    public interface PricingOnboardingDashboardFragmentSubcomponent extends AndroidInjector<PricingOnboardingDashboardFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PricingOnboardingDashboardFragment> {}
    }
}
