/*
 * Declares a subcomponent for LocationSettingResidentCountFragment that combines parent bindings
 * with one module of its own.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingResidentCountFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any component including this module gains the ability to build the subcomponent below.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingResidentCountFragment.LocationSettingResidentCountFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingResidentCountFragment {
  /**
   * LocationSettingResidentCountFragmentSavedStateHandleModule adds bindings visible only within
   * this subcomponent's graph.
   */
  @Subcomponent(
      modules = LocationSettingResidentCountFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingResidentCountFragmentSubcomponent extends AndroidInjector<LocationSettingResidentCountFragment> {
    /**
     * The fragment passed to create is bound as an instance, making it injectable inside the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingResidentCountFragment> {
    }
  }
}
