/*
 * Lets an including component inject TermsListFragment through its own subcomponent.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Only the subcomponents attribute gives this class any effect.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTermsListFragment.TermsListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTermsListFragment {
  /**
   * With no modules installed, all dependencies resolve from the parent graph.
   */
  @Subcomponent
  public interface TermsListFragmentSubcomponent extends AndroidInjector<TermsListFragment> {
    /**
     * Each create call binds one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsListFragment> {
    }
  }
}
