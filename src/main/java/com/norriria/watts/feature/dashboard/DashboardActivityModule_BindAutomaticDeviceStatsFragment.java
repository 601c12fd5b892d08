/*
 * Registers a subcomponent for injecting AutomaticDeviceStatsFragment. It lists no modules, so the
 * fragment sees only the parent's bindings, and its Factory builds the injector from the fragment
 * instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.AutomaticDeviceStatsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAutomaticDeviceStatsFragment.AutomaticDeviceStatsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAutomaticDeviceStatsFragment {
  @Subcomponent
  public interface AutomaticDeviceStatsFragmentSubcomponent extends AndroidInjector<AutomaticDeviceStatsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDeviceStatsFragment> {}
  }
}
