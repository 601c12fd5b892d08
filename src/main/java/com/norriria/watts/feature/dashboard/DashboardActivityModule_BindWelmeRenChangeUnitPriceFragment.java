/*
 * Lets dagger-android inject WelmeRenChangeUnitPriceFragment: a component that includes this
 * module gets the subcomponent below as its child.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.WelmeRenChangeUnitPriceFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindWelmeRenChangeUnitPriceFragment.WelmeRenChangeUnitPriceFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWelmeRenChangeUnitPriceFragment {
  /**
   * WelmeRenChangeUnitPriceFragmentSavedStateHandleModule is installed here rather than in the
   * parent, so its bindings exist only for this fragment's injection.
   */
  @Subcomponent(
      modules = WelmeRenChangeUnitPriceFragmentSavedStateHandleModule.class
  )
  public interface WelmeRenChangeUnitPriceFragmentSubcomponent extends AndroidInjector<WelmeRenChangeUnitPriceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelmeRenChangeUnitPriceFragment> {
    }
  }
}
