/*
 * Provides a member-injecting subcomponent for LocationSettingNameFragment, adding one module's
 * bindings to what the including component offers.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingNameFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Only the annotation matters here; the class declares no bindings.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingNameFragment.LocationSettingNameFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingNameFragment {
  /**
   * Bindings from LocationSettingNameFragmentSavedStateHandleModule stay scoped to this
   * subcomponent's graph.
   */
  @Subcomponent(
      modules = LocationSettingNameFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingNameFragmentSubcomponent extends AndroidInjector<LocationSettingNameFragment> {
    /**
     * create binds the fragment being injected, so the installed module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingNameFragment> {
    }
  }
}
