/*
 * Attaches a child subcomponent that injects HomegridOnboardingSerialNoBluetoothFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The module itself
 * declares no bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.bluetooth.HomegridOnboardingSerialNoBluetoothFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingSerialNoBluetoothFragment.HomegridOnboardingSerialNoBluetoothFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingSerialNoBluetoothFragment {
    /**
     * No modules are listed, so every dependency of the fragment must be bound in the parent
     * graph.
     */
    @Subcomponent
    public interface HomegridOnboardingSerialNoBluetoothFragmentSubcomponent extends AndroidInjector<HomegridOnboardingSerialNoBluetoothFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridOnboardingSerialNoBluetoothFragment> {}
    }
}
