/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * HomegridPairingConnectionEthernetFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing.HomegridPairingConnectionEthernetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component including this module gets the subcomponent as a child, so the parent can inject the
 * Factory.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingConnectionEthernetFragment.HomegridPairingConnectionEthernetFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingConnectionEthernetFragment {
  /**
   * No extra modules are installed here, so the fragment's dependencies must come from the parent
   * graph or the bound fragment itself.
   */
  @Subcomponent
  public interface HomegridPairingConnectionEthernetFragmentSubcomponent extends AndroidInjector<HomegridPairingConnectionEthernetFragment> {
    /**
     * Dagger implements create, binding the passed fragment inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingConnectionEthernetFragment> {
    }
  }
}
