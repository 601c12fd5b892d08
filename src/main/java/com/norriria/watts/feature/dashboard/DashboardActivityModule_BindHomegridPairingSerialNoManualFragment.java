/*
 * Attaches a child subcomponent that injects HomegridPairingSerialNoManualFragment through
 * dagger.android's AndroidInjector to any component that installs this module. The subcomponent
 * adds one fragment-level module on top of the parent graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingSerialNoManualFragmentSavedStateHandleModule;
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual.HomegridPairingSerialNoManualFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridPairingSerialNoManualFragment.HomegridPairingSerialNoManualFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingSerialNoManualFragment {
    @Subcomponent(
            modules = HomegridPairingSerialNoManualFragmentSavedStateHandleModule.class
    )
    public interface HomegridPairingSerialNoManualFragmentSubcomponent extends AndroidInjector<HomegridPairingSerialNoManualFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridPairingSerialNoManualFragment> {}
    }
}
