/*
 * Declares a Dagger subcomponent that injects members into a HomegridSettingsDeviceListFragment; a
 * parent component gains it by including this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class has no bindings; only the subcomponents reference matters, since without it the parent
 * graph cannot build this subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridSettingsDeviceListFragment.HomegridSettingsDeviceListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridSettingsDeviceListFragment {
  /**
   * The inherited inject method fills the fragment's injected members from the parent's bindings;
   * no extra modules are installed.
   */
  @Subcomponent
  public interface HomegridSettingsDeviceListFragmentSubcomponent extends AndroidInjector<HomegridSettingsDeviceListFragment> {
    /**
     * create receives the fragment and binds it into a new subcomponent, so each call serves one
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridSettingsDeviceListFragment> {
    }
  }
}
