/*
 * Dagger module that registers a subcomponent for WifiSettingsPasswordScreenFragment, so a parent
 * component including it gains that subcomponent's factory for building member injectors.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindWifiSettingsPasswordScreenFragment.WifiSettingsPasswordScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWifiSettingsPasswordScreenFragment {
  @Subcomponent
  public interface WifiSettingsPasswordScreenFragmentSubcomponent extends
      AndroidInjector<WifiSettingsPasswordScreenFragment> {
    /**
     * Dagger implements this factory; its create(instance) returns an injector bound to the given
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WifiSettingsPasswordScreenFragment> {}
  }
}
