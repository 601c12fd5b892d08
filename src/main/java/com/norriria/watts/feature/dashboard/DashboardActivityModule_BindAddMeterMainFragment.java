/*
 * Dagger module that only registers a subcomponent for injecting AddMeterMainFragment through
 * AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.AddMeterMainFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindAddMeterMainFragment.AddMeterMainFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindAddMeterMainFragment {
  /**
   * No modules are listed, so each injected member must come from the parent graph.
   */
  @Subcomponent
  public interface AddMeterMainFragmentSubcomponent extends AndroidInjector<AddMeterMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddMeterMainFragment> {
    }
  }
}
