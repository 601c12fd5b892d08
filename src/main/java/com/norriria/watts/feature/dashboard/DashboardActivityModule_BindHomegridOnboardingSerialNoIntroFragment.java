/*
 * Attaches a child subcomponent that injects HomegridOnboardingSerialNoIntroFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The module itself
 * declares no bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.intro.HomegridOnboardingSerialNoIntroFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingSerialNoIntroFragment.HomegridOnboardingSerialNoIntroFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingSerialNoIntroFragment {
    @Subcomponent
    public interface HomegridOnboardingSerialNoIntroFragmentSubcomponent extends AndroidInjector<HomegridOnboardingSerialNoIntroFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridOnboardingSerialNoIntroFragment> {}
    }
}
