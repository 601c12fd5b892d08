package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.ChangeThresholdPercentageFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindChangeThresholdPercentageFragment.ChangeThresholdPercentageFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindChangeThresholdPercentageFragment {
  /**
   * Both modules are installed in this subcomponent only. The saved-state bindings and
   * DralaVanModule's bindings are resolved while injecting
   * ChangeThresholdPercentageFragment, not in the parent graph.
   */
  @Subcomponent(
      modules = {
          ChangeThresholdPercentageFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface ChangeThresholdPercentageFragmentSubcomponent extends AndroidInjector<ChangeThresholdPercentageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeThresholdPercentageFragment> {
    }
  }
}
