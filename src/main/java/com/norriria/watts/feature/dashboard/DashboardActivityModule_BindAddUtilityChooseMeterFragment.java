/*
 * Dagger module that only registers a subcomponent for injecting AddUtilityChooseMeterFragment
 * through AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddUtilityChooseMeterFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddUtilityChooseMeterFragment.AddUtilityChooseMeterFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddUtilityChooseMeterFragment {
  /**
   * The saved-state module is installed in this subcomponent alone, so its bindings are used when
   * injecting this fragment and are not visible in the parent graph.
   */
  @Subcomponent(
      modules = AddUtilityChooseMeterFragmentSavedStateHandleModule.class
  )
  public interface AddUtilityChooseMeterFragmentSubcomponent extends AndroidInjector<AddUtilityChooseMeterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddUtilityChooseMeterFragment> {
    }
  }
}
