/*
 * Declares the subcomponent used to inject LocationSettingObbeLiaFragment, layering one extra
 * module over the including component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingObbeLiaFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents reference ties this subcomponent to whichever component includes the module.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingObbeLiaFragment.LocationSettingObbeLiaFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingObbeLiaFragment {
  /**
   * LocationSettingObbeLiaFragmentSavedStateHandleModule is installed here alone, so its bindings
   * never leak into the parent graph.
   */
  @Subcomponent(
      modules = LocationSettingObbeLiaFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingObbeLiaFragmentSubcomponent extends AndroidInjector<LocationSettingObbeLiaFragment> {
    /**
     * Each create call binds the fragment instance into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingObbeLiaFragment> {
    }
  }
}
