/*
 * Lets dagger-android inject WelmeRenSettingsFragment: a component that includes this module gets
 * the subcomponent below as its child.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.WelmeRenSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindWelmeRenSettingsFragment.WelmeRenSettingsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWelmeRenSettingsFragment {
  /**
   * WelmeRenSettingsFragmentSavedStateHandleModule is scoped to this subcomponent, so its bindings
   * serve only this fragment's injection.
   */
  @Subcomponent(
      modules = WelmeRenSettingsFragmentSavedStateHandleModule.class
  )
  public interface WelmeRenSettingsFragmentSubcomponent extends AndroidInjector<WelmeRenSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelmeRenSettingsFragment> {
    }
  }
}
