/*
 * Attaches a child subcomponent that injects HomegridPairingWifiSetupFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The subcomponent
 * adds one fragment-level module to the inherited graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingWifiSetupFragmentSavedStateHandleModule;
import com.norriria.watts.feature.homegrid.presentation.pairing.wifisetup.HomegridPairingWifiSetupFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridPairingWifiSetupFragment.HomegridPairingWifiSetupFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingWifiSetupFragment {
    /**
     * Bindings from the listed module exist only inside this subcomponent, next to those inherited
     * from the parent.
     */
    @Subcomponent(
            modules = HomegridPairingWifiSetupFragmentSavedStateHandleModule.class
    )
    public interface HomegridPairingWifiSetupFragmentSubcomponent extends AndroidInjector<HomegridPairingWifiSetupFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridPairingWifiSetupFragment> {}
    }
}
