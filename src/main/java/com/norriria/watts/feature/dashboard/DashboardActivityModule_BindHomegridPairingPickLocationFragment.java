/*
 * Declares a Dagger subcomponent that performs member injection on a
 * HomegridPairingPickLocationFragment, using one extra installed module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingPickLocationFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module has no bindings and only registers the subcomponent as a child of the component that
 * includes it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingPickLocationFragment.HomegridPairingPickLocationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingPickLocationFragment {
  /**
   * This module is installed only here, so its bindings are visible while injecting this fragment
   * and absent from the parent graph.
   */
  @Subcomponent(
      modules = HomegridPairingPickLocationFragmentSavedStateHandleModule.class
  )
  public interface HomegridPairingPickLocationFragmentSubcomponent extends AndroidInjector<HomegridPairingPickLocationFragment> {
    /**
     * Dagger implements create, and the passed fragment is bound for the installed module's
     * providers to use.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingPickLocationFragment> {
    }
  }
}
