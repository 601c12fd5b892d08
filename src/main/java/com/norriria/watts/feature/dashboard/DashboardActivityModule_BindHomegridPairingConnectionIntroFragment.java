/*
 * Declares a Dagger subcomponent that performs member injection on a
 * HomegridPairingConnectionIntroFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing.HomegridPairingConnectionIntroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module registers the subcomponent as a child of the including component, and the
 * module adds no other bindings.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingConnectionIntroFragment.HomegridPairingConnectionIntroFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingConnectionIntroFragment {
  /**
   * The subcomponent installs no modules, so everything the fragment needs must come from the
   * parent graph or the bound instance.
   */
  @Subcomponent
  public interface HomegridPairingConnectionIntroFragmentSubcomponent extends AndroidInjector<HomegridPairingConnectionIntroFragment> {
    /**
     * Generated by Dagger, and create binds the given fragment and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingConnectionIntroFragment> {
    }
  }
}
