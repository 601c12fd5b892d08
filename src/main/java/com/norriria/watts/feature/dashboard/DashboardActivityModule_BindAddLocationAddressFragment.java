/*
 * Dagger module that only registers a subcomponent for injecting AddLocationAddressFragment
 * through AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddLocationAddressFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddLocationAddressFragment.AddLocationAddressFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddLocationAddressFragment {
  /**
   * The saved-state module is installed in this subcomponent alone, so its bindings are used for
   * this fragment's injection and are not visible in the parent graph.
   */
  @Subcomponent(
      modules = AddLocationAddressFragmentSavedStateHandleModule.class
  )
  public interface AddLocationAddressFragmentSubcomponent extends AndroidInjector<AddLocationAddressFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLocationAddressFragment> {
    }
  }
}
