/*
 * Declares the injector subcomponent for AutomaticDevicesFragment. The module only attaches it,
 * and the nested Factory creates an AndroidInjector for each fragment instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevices.AutomaticDevicesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAutomaticDevicesFragment.AutomaticDevicesFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAutomaticDevicesFragment {
  @Subcomponent
  public interface AutomaticDevicesFragmentSubcomponent extends AndroidInjector<AutomaticDevicesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDevicesFragment> {}
  }
}
