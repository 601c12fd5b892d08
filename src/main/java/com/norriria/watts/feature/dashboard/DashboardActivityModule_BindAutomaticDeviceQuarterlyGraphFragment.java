/*
 * Makes AutomaticDeviceQuarterlyGraphFragment injectable by declaring a bare subcomponent for it.
 * With no installed modules, its dependencies resolve against the enclosing component, and the
 * Factory creates one injector per fragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAutomaticDeviceQuarterlyGraphFragment.AutomaticDeviceQuarterlyGraphFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAutomaticDeviceQuarterlyGraphFragment {
  @Subcomponent
  public interface AutomaticDeviceQuarterlyGraphFragmentSubcomponent extends AndroidInjector<AutomaticDeviceQuarterlyGraphFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDeviceQuarterlyGraphFragment> {}
  }
}
