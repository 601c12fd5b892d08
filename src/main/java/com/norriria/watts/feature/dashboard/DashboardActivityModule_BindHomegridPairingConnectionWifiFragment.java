/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * HomegridPairingConnectionWifiFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents attribute makes this subcomponent a child of any component that includes the
 * module, so its Factory can be injected there.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridPairingConnectionWifiFragment.HomegridPairingConnectionWifiFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridPairingConnectionWifiFragment {
  /**
   * The subcomponent installs no modules and relies on parent bindings plus the bound fragment.
   */
  @Subcomponent
  public interface HomegridPairingConnectionWifiFragmentSubcomponent extends AndroidInjector<HomegridPairingConnectionWifiFragment> {
    /**
     * Dagger supplies the implementation, and create binds the passed fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridPairingConnectionWifiFragment> {
    }
  }
}
