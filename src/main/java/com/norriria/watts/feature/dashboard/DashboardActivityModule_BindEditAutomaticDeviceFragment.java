/*
 * Sets up injection for EditAutomaticDeviceFragment through a Dagger subcomponent, which a
 * component gains as a child once it installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindEditAutomaticDeviceFragment.EditAutomaticDeviceFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindEditAutomaticDeviceFragment {
  /**
   * Bindings from EditAutomaticDeviceFragmentSavedStateHandleModule exist only in this
   * subcomponent and its descendants, not in the parent or in sibling subcomponents.
   */
  @Subcomponent(
      modules = {
          EditAutomaticDeviceFragmentSavedStateHandleModule.class
      }
  )
  public interface EditAutomaticDeviceFragmentSubcomponent extends AndroidInjector<EditAutomaticDeviceFragment> {
    // create binds the passed fragment inside the subcomponent and returns the injector for it.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditAutomaticDeviceFragment> {
    }
  }
}
