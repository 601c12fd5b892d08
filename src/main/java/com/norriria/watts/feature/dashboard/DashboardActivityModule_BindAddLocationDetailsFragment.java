/*
 * Dagger module that only registers a subcomponent for injecting AddLocationDetailsFragment
 * through AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddLocationDetailsFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddLocationDetailsFragment.AddLocationDetailsFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddLocationDetailsFragment {
  /**
   * The saved-state module is installed in this subcomponent alone, so its bindings are used for
   * this fragment's injection and are not visible in the parent graph.
   */
  @Subcomponent(
      modules = AddLocationDetailsFragmentSavedStateHandleModule.class
  )
  public interface AddLocationDetailsFragmentSubcomponent extends AndroidInjector<AddLocationDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLocationDetailsFragment> {
    }
  }
}
