/*
 * Lets dagger-android inject WelmeRenDashboardFragment through a child subcomponent of any
 * component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.WelmeRenDashboardFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindWelmeRenDashboardFragment.WelmeRenDashboardFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWelmeRenDashboardFragment {
  /**
   * Installs WelmeRenDashboardFragmentSavedStateHandleModule in this subcomponent, so its bindings
   * are added to the parent's just for this fragment.
   */
  @Subcomponent(
      modules = WelmeRenDashboardFragmentSavedStateHandleModule.class
  )
  public interface WelmeRenDashboardFragmentSubcomponent extends AndroidInjector<WelmeRenDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelmeRenDashboardFragment> {
    }
  }
}
