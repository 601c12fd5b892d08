/*
 * Registers the injector subcomponent for AutomaticDeviceDashboardFragment and installs
 * AutomaticDeviceDashboardModule in it. The fragment's dependencies can then come from that module
 * or from the enclosing component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardFragment;
import com.norriria.watts.feature.dashboard.automaticdevice.AutomaticDeviceDashboardModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAutomaticDeviceDashboardFragment.AutomaticDeviceDashboardFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAutomaticDeviceDashboardFragment {
  @Subcomponent(
      modules = AutomaticDeviceDashboardModule.class
  )
  public interface AutomaticDeviceDashboardFragmentSubcomponent extends AndroidInjector<AutomaticDeviceDashboardFragment> {
    /**
     * create takes the fragment itself, so that instance becomes a binding inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomaticDeviceDashboardFragment> {}
  }
}
