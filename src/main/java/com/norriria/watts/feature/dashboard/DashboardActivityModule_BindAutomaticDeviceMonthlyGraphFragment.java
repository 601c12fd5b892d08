/*
 * Sets up injection for AutomaticDeviceMonthlyGraphFragment through a subcomponent with no modules
 * of its own, registered by the module annotation. Its Factory yields an AndroidInjector for a
 * given fragment instance, using only the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAutomaticDeviceMonthlyGraphFragment.AutomaticDeviceMonthlyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAutomaticDeviceMonthlyGraphFragment {
  @Subcomponent
  public interface AutomaticDeviceMonthlyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceMonthlyGraphFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDeviceMonthlyGraphFragment> {}
  }
}
