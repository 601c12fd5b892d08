/*
 * Sets up injection for EditAutomaticDeviceNameFragment through a Dagger subcomponent, which a
 * component gains as a child once it installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceNameFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindEditAutomaticDeviceNameFragment.EditAutomaticDeviceNameFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditAutomaticDeviceNameFragment {
  /**
   * Only EditAutomaticDeviceNameFragmentSavedStateHandleModule is added on top of the parent's
   * bindings.
   */
  @Subcomponent(
      modules = {
          EditAutomaticDeviceNameFragmentSavedStateHandleModule.class
      }
  )
  public interface EditAutomaticDeviceNameFragmentSubcomponent extends AndroidInjector<EditAutomaticDeviceNameFragment> {
    // The factory's create receives the fragment itself, binds it inside the subcomponent, and
    // returns the injector used to populate the fragment's @Inject fields.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditAutomaticDeviceNameFragment> {
    }
  }
}
