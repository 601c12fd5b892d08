/*
 * Supplies the subcomponent that injects UserDataAggregationFragment, drawing all dependencies
 * from the component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The abstract class declares nothing; the annotation alone registers the subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindUserDataAggregationFragment.UserDataAggregationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindUserDataAggregationFragment {
  /**
   * Every injected member must be bound in the parent graph, as no module is installed.
   */
  @Subcomponent
  public interface UserDataAggregationFragmentSubcomponent extends AndroidInjector<UserDataAggregationFragment> {
    /**
     * create binds the passed fragment and returns its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserDataAggregationFragment> {
    }
  }
}
