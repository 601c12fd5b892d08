package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddWelmeRenFragment.AddWelmeRenFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddWelmeRenFragment {
  /**
   * No modules are listed, so every member injected into AddWelmeRenFragment must come from the
   * parent graph.
   */
  @Subcomponent
  public interface AddWelmeRenFragmentSubcomponent extends AndroidInjector<AddWelmeRenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWelmeRenFragment> {
    }
  }
}
