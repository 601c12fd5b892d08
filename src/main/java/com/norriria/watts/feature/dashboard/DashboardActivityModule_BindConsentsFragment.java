/*
 * Dagger module that only registers a subcomponent for injecting ConsentsFragment through
 * AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindConsentsFragment.ConsentsFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindConsentsFragment {
  /**
   * No modules are listed, so each injected member must come from the parent graph.
   */
  @Subcomponent
  public interface ConsentsFragmentSubcomponent extends AndroidInjector<ConsentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsentsFragment> {
    }
  }
}
