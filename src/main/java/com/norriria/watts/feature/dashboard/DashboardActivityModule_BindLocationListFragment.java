/*
 * Lets an including component inject LocationListFragment through a dedicated subcomponent.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The abstract class carries no methods; the subcomponents reference is its only effect.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLocationListFragment.LocationListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLocationListFragment {
  /**
   * Dependencies are resolved solely from the parent graph, as nothing is added here.
   */
  @Subcomponent
  public interface LocationListFragmentSubcomponent extends AndroidInjector<LocationListFragment> {
    /**
     * create binds the passed fragment and builds a subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationListFragment> {
    }
  }
}
