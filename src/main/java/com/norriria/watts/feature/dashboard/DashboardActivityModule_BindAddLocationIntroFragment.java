/*
 * Dagger module that only registers a subcomponent for injecting AddLocationIntroFragment through
 * AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddLocationIntroFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddLocationIntroFragment.AddLocationIntroFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddLocationIntroFragment {
  /**
   * The saved-state module is installed in this subcomponent alone, so its bindings serve this
   * fragment's injection and are not visible in the parent graph.
   */
  @Subcomponent(
      modules = AddLocationIntroFragmentSavedStateHandleModule.class
  )
  public interface AddLocationIntroFragmentSubcomponent extends AndroidInjector<AddLocationIntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLocationIntroFragment> {
    }
  }
}
