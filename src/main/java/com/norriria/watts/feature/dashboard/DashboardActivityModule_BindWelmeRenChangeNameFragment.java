/*
 * Lets dagger-android inject WelmeRenChangeNameFragment through a child subcomponent of the
 * component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.WelmeRenChangeNameFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindWelmeRenChangeNameFragment.WelmeRenChangeNameFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWelmeRenChangeNameFragment {
  /**
   * The listed module's bindings join the parent's only inside this subcomponent, so they can be
   * seen while injecting this fragment and nowhere else.
   */
  @Subcomponent(
      modules = WelmeRenChangeNameFragmentSavedStateHandleModule.class
  )
  public interface WelmeRenChangeNameFragmentSubcomponent extends AndroidInjector<WelmeRenChangeNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelmeRenChangeNameFragment> {
    }
  }
}
