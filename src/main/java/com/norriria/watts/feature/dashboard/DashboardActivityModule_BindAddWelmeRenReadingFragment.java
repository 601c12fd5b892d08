package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddWelmeRenReadingFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.welmeren.addreading.AddWelmeRenReadingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddWelmeRenReadingFragment.AddWelmeRenReadingFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddWelmeRenReadingFragment {
  /**
   * The saved-state module is installed here alone, so its bindings serve
   * AddWelmeRenReadingFragment and are not shared with other dashboard fragments.
   */
  @Subcomponent(
      modules = AddWelmeRenReadingFragmentSavedStateHandleModule.class
  )
  public interface AddWelmeRenReadingFragmentSubcomponent extends AndroidInjector<AddWelmeRenReadingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddWelmeRenReadingFragment> {
    }
  }
}
