/*
 * Declares a Dagger subcomponent that performs member injection on a
 * HomegridPairingFinishedFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairingfinished.HomegridPairingFinishedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * An empty module whose only effect is to add the subcomponent as a child of the including
 * component.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingFinishedFragment.HomegridPairingFinishedFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingFinishedFragment {
  @Subcomponent
  public interface HomegridPairingFinishedFragmentSubcomponent extends AndroidInjector<HomegridPairingFinishedFragment> {
    /**
     * Dagger implements this factory, and create binds the received fragment in the subcomponent
     * graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingFinishedFragment> {
    }
  }
}
