/*
 * Gives HomegridSettingsDeviceSettingsFragment its own member-injecting subcomponent, which adds
 * one module's bindings on top of the parent graph that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Naming the subcomponent here is the link that lets the including component create it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridSettingsDeviceSettingsFragment.HomegridSettingsDeviceSettingsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridSettingsDeviceSettingsFragment {
  /**
   * HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule is installed only in this
   * subcomponent, so its bindings are visible to this fragment's injection and not to the parent
   * or to sibling subcomponents.
   */
  @Subcomponent(
      modules = HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule.class
  )
  public interface HomegridSettingsDeviceSettingsFragmentSubcomponent extends AndroidInjector<HomegridSettingsDeviceSettingsFragment> {
    /**
     * Each create call binds the passed fragment instance, making it available to the installed
     * module's providers.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridSettingsDeviceSettingsFragment> {
    }
  }
}
