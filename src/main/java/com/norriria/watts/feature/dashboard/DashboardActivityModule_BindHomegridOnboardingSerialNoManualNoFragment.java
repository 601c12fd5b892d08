/*
 * Attaches a child subcomponent that injects HomegridOnboardingSerialNoManualFragment through
 * dagger.android's AndroidInjector to any component that installs this module. Unlike a bare
 * subcomponent, it adds one extra module to the fragment's graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectSerialNoFragmentSavedStateHandleModule;
import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual.HomegridOnboardingSerialNoManualFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingSerialNoManualNoFragment.HomegridOnboardingSerialNoManualFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingSerialNoManualNoFragment {
    /**
     * Bindings from the listed module exist only inside this subcomponent, alongside whatever the
     * parent graph supplies.
     */
    @Subcomponent(
            modules = HomegridOnboardingCollectSerialNoFragmentSavedStateHandleModule.class
    )
    public interface HomegridOnboardingSerialNoManualFragmentSubcomponent extends AndroidInjector<HomegridOnboardingSerialNoManualFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridOnboardingSerialNoManualFragment> {}
    }
}
