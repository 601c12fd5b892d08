/*
 * Declares a Dagger subcomponent that fills the @Inject members of a HomegridPairingFragment, with
 * one module added to its graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, and that
 * component can then inject its Factory.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingFragment.HomegridPairingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingFragment {
  /**
   * The installed module's bindings live only inside this subcomponent, so they serve this
   * fragment and are not visible to the parent.
   */
  @Subcomponent(
      modules = HomegridPairingFragmentSavedStateHandleModule.class
  )
  public interface HomegridPairingFragmentSubcomponent extends AndroidInjector<HomegridPairingFragment> {
    /**
     * Dagger generates create, which binds the fragment so the installed module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingFragment> {
    }
  }
}
