/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * HomegridPairingCollectPinFragment, with one extra module installed.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridPairingCollectPinFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module makes the subcomponent a child of the including component, and that
 * component can then inject the Factory.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingCollectPinFragment.HomegridPairingCollectPinFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingCollectPinFragment {
  /**
   * The extra module is scoped to this subcomponent, so its bindings are usable here and not in
   * the parent.
   */
  @Subcomponent(
      modules = HomegridPairingCollectPinFragmentSavedStateHandleModule.class
  )
  public interface HomegridPairingCollectPinFragmentSubcomponent extends AndroidInjector<HomegridPairingCollectPinFragment> {
    /**
     * The fragment passed to create is bound inside the subcomponent, where the installed module
     * can use it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingCollectPinFragment> {
    }
  }
}
