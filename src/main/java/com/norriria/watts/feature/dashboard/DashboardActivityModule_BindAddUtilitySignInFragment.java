/*
 * Dagger module that only registers a subcomponent for injecting AddUtilitySignInFragment through
 * AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddUtilitySignInFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddUtilitySignInFragment.AddUtilitySignInFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddUtilitySignInFragment {
  /**
   * The saved-state module is installed in this subcomponent alone, so its bindings are used for
   * this fragment's injection and are not visible in the parent graph.
   */
  @Subcomponent(
      modules = AddUtilitySignInFragmentSavedStateHandleModule.class
  )
  public interface AddUtilitySignInFragmentSubcomponent extends AndroidInjector<AddUtilitySignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddUtilitySignInFragment> {
    }
  }
}
