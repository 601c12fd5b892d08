/*
 * Dagger module that only registers a subcomponent for injecting AddPricePlanFragment through
 * AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.AddPricePlanFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddPricePlanFragment.AddPricePlanFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddPricePlanFragment {
  /**
   * The saved-state module is installed in this subcomponent alone, so its bindings serve this
   * fragment's injection and are not visible in the parent graph.
   */
  @Subcomponent(
      modules = AddPricePlanFragmentSavedStateHandleModule.class
  )
  public interface AddPricePlanFragmentSubcomponent extends AndroidInjector<AddPricePlanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPricePlanFragment> {
    }
  }
}
