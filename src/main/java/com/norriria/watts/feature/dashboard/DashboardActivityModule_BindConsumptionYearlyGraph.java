/*
 * Attaches an injector subcomponent for AutomaticDeviceYearlyGraphFragment. It installs no
 * modules, so the fragment's dependencies come from the parent component, and the Factory turns a
 * fragment instance into its injector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindConsumptionYearlyGraph.AutomaticDeviceYearlyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindConsumptionYearlyGraph {
  @Subcomponent
  public interface AutomaticDeviceYearlyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceYearlyGraphFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDeviceYearlyGraphFragment> {}
  }
}
