/*
 * Supplies a member-injecting subcomponent for ConnectMeterScreenFragment, reachable from any
 * component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Although the module name mentions an insert-card screen, the subcomponent it declares injects
 * ConnectMeterScreenFragment.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindInsertCardScreenFragment.ConnectMeterScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindInsertCardScreenFragment {
  /**
   * inject resolves every member only from the parent graph, because no module is added.
   */
  @Subcomponent
  public interface ConnectMeterScreenFragmentSubcomponent extends AndroidInjector<ConnectMeterScreenFragment> {
    /**
     * The factory's create binds the given fragment and returns a fresh subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectMeterScreenFragment> {
    }
  }
}
