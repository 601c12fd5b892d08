/*
 * Attaches a child subcomponent that injects HomegridPairingSerialNoBluetoothFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The subcomponent
 * layers one extra module over the parent graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingSerialNoBluetoothFragmentSavedStateHandleModule;
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth.HomegridPairingSerialNoBluetoothFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridPairingSerialNoBluetoothFragment.HomegridPairingSerialNoBluetoothFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingSerialNoBluetoothFragment {
    /**
     * If this module entry is removed, its bindings are no longer available to the fragment unless
     * the parent graph also provides them.
     */
    @Subcomponent(
            modules = HomegridPairingSerialNoBluetoothFragmentSavedStateHandleModule.class
    )
    public interface HomegridPairingSerialNoBluetoothFragmentSubcomponent extends AndroidInjector<HomegridPairingSerialNoBluetoothFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridPairingSerialNoBluetoothFragment> {}
    }
}
