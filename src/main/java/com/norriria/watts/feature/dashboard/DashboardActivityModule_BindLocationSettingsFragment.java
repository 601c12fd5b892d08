/*
 * Gives LocationSettingsFragment a member-injecting subcomponent that adds one module to the
 * parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds no bindings itself; the annotation registers the subcomponent with the including
 * component.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingsFragment.LocationSettingsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingsFragment {
  /**
   * LocationSettingsFragmentSavedStateHandleModule is installed only here, scoping its bindings to
   * this fragment.
   */
  @Subcomponent(
      modules = LocationSettingsFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingsFragmentSubcomponent extends AndroidInjector<LocationSettingsFragment> {
    /**
     * Each create call binds one fragment instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingsFragment> {
    }
  }
}
