/*
 * Declares the subcomponent that injects LocationSettingAreaFragment, extending the including
 * component's graph with one fragment-local module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingAreaFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Without this subcomponents entry the parent could not build the subcomponent below.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingAreaFragment.LocationSettingAreaFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingAreaFragment {
  /**
   * LocationSettingAreaFragmentSavedStateHandleModule contributes bindings seen only inside this
   * subcomponent, not in the parent.
   */
  @Subcomponent(
      modules = LocationSettingAreaFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingAreaFragmentSubcomponent extends AndroidInjector<LocationSettingAreaFragment> {
    /**
     * The fragment instance given to create is bound in the subcomponent and can be injected by
     * the installed module.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingAreaFragment> {
    }
  }
}
