/*
 * Attaches a child subcomponent that injects HomegridPairingSerialNoIntroFragment through
 * dagger.android's AndroidInjector to any component that installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.intro.HomegridPairingSerialNoIntroFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindHomegridPairingSerialNoIntroFragment.HomegridPairingSerialNoIntroFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingSerialNoIntroFragment {
    /**
     * No modules are listed, so each of the fragment's dependencies must be bound in the parent
     * graph.
     */
    @Subcomponent
    public interface HomegridPairingSerialNoIntroFragmentSubcomponent extends AndroidInjector<HomegridPairingSerialNoIntroFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomegridPairingSerialNoIntroFragment> {}
    }
}
