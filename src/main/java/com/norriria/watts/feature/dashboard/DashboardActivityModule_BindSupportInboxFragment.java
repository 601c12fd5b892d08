/*
 * Lets an including component inject SupportInboxFragment through a dedicated subcomponent.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class declares nothing itself; the subcomponents reference is its whole effect.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindSupportInboxFragment.SupportInboxFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSupportInboxFragment {
  /**
   * All members are resolved from the parent graph, since no module is installed.
   */
  @Subcomponent
  public interface SupportInboxFragmentSubcomponent extends AndroidInjector<SupportInboxFragment> {
    /**
     * Each create call binds the passed fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportInboxFragment> {
    }
  }
}
