/*
 * Dagger module that only registers a subcomponent for members-injecting
 * AutomaticDevicePresentationSwitcherFragment through dagger.android's AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_AutomaticDevicePresentationSwitcherFragment.AutomaticDevicePresentationSwitcherFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_AutomaticDevicePresentationSwitcherFragment {
  /**
   * No modules are listed, so every member injected into the fragment must already be bound in the
   * parent graph.
   */
  @Subcomponent
  public interface AutomaticDevicePresentationSwitcherFragmentSubcomponent extends AndroidInjector<AutomaticDevicePresentationSwitcherFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutomaticDevicePresentationSwitcherFragment> {
    }
  }
}
