/*
 * Declares the subcomponent that injects LocationSettingTypeFragment, extending the including
 * component's graph with one extra module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingTypeFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dropping this subcomponents entry would leave the parent unable to build the subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingTypeFragment.LocationSettingTypeFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingTypeFragment {
  /**
   * Bindings from LocationSettingTypeFragmentSavedStateHandleModule exist only in this
   * subcomponent.
   */
  @Subcomponent(
      modules = LocationSettingTypeFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingTypeFragmentSubcomponent extends AndroidInjector<LocationSettingTypeFragment> {
    /**
     * create binds the fragment instance so that the installed module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingTypeFragment> {
    }
  }
}
