package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.ChangeThresholdValueFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindChangeThresholdValueFragment.ChangeThresholdValueFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindChangeThresholdValueFragment {
  /**
   * Both modules are installed in this subcomponent only. The saved-state bindings and
   * DralaVanModule's bindings are resolved while injecting
   * ChangeThresholdValueFragment, not in the parent graph.
   */
  @Subcomponent(
      modules = {
          ChangeThresholdValueFragmentSavedStateHandleModule.class,
          DralaVanModule.class
      }
  )
  public interface ChangeThresholdValueFragmentSubcomponent extends AndroidInjector<ChangeThresholdValueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeThresholdValueFragment> {
    }
  }
}
