/*
 * Provides a member-injecting subcomponent for Prices15minFragment, combining parent bindings with
 * one fragment-local module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.Prices15minFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.price.Prices15minFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents entry is what lets the including component build the subcomponent below.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindPrices15minFragment.Prices15minFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindPrices15minFragment {
  /**
   * Prices15minFragmentSavedStateHandleModule's bindings exist only in this subcomponent and not
   * in sibling or parent graphs.
   */
  @Subcomponent(
      modules = Prices15minFragmentSavedStateHandleModule.class
  )
  public interface Prices15minFragmentSubcomponent extends AndroidInjector<Prices15minFragment> {
    /**
     * Each create call binds the given fragment instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Prices15minFragment> {
    }
  }
}
