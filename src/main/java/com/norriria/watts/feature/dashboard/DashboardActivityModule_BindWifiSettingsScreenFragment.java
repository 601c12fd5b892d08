/*
 * Dagger module registering a subcomponent that injects WifiListScreenFragment; any parent
 * component including this module gains that subcomponent's factory for creating such injectors.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindWifiSettingsScreenFragment.WifiListScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWifiSettingsScreenFragment {
  @Subcomponent
  public interface WifiListScreenFragmentSubcomponent extends
      AndroidInjector<WifiListScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WifiListScreenFragment> {}
  }
}
