/*
 * Supplies the subcomponent that injects LocationSettingPrimaryHeatingFragment, with one
 * fragment-local module added to the bindings of the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.LocationSettingPrimaryHeatingFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class body is empty; registering the subcomponent with the parent is its whole job.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationSettingPrimaryHeatingFragment.LocationSettingPrimaryHeatingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationSettingPrimaryHeatingFragment {
  /**
   * LocationSettingPrimaryHeatingFragmentSavedStateHandleModule's bindings are available only
   * during this fragment's injection and not elsewhere.
   */
  @Subcomponent(
      modules = LocationSettingPrimaryHeatingFragmentSavedStateHandleModule.class
  )
  public interface LocationSettingPrimaryHeatingFragmentSubcomponent extends AndroidInjector<LocationSettingPrimaryHeatingFragment> {
    /**
     * create binds the given fragment, which the installed module's providers may then request.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSettingPrimaryHeatingFragment> {
    }
  }
}
