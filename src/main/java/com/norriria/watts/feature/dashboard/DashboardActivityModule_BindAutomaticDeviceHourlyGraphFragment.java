/*
 * Declares an injector subcomponent for AutomaticDeviceDailyGraphFragment with no extra modules.
 * Every dependency the fragment asks for must therefore come from the parent component. The module
 * annotation is what makes Dagger build the subcomponent.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAutomaticDeviceHourlyGraphFragment.AutomaticDeviceDailyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAutomaticDeviceHourlyGraphFragment {
  @Subcomponent
  public interface AutomaticDeviceDailyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceDailyGraphFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDeviceDailyGraphFragment> {}
  }
}
