/*
 * Declares a Dagger subcomponent that performs member injection on a
 * HomegridPairingConnectionConnectingFragment, adding one module's bindings to its graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module declares no bindings and only adds the subcomponent as a child of the component that
 * includes it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingConnectionConnectingFragment.HomegridPairingConnectionConnectingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingConnectionConnectingFragment {
  /**
   * Bindings from this module exist only in this subcomponent and are seen while injecting this
   * fragment, not in the parent component.
   */
  @Subcomponent(
      modules = HomegridPairingConnectionConnectingFragmentSavedStateHandleModule.class
  )
  public interface HomegridPairingConnectionConnectingFragmentSubcomponent extends AndroidInjector<HomegridPairingConnectionConnectingFragment> {
    /**
     * Dagger generates the factory, and create binds the fragment instance before the subcomponent
     * resolves the installed module's providers.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingConnectionConnectingFragment> {
    }
  }
}
