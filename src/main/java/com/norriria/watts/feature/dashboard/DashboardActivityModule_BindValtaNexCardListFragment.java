/*
 * Declares a Dagger subcomponent that injects ValtaNexCardListFragment using the bindings of the
 * including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Without this subcomponents entry the parent graph could not build the subcomponent below.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexCardListFragment.ValtaNexCardListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexCardListFragment {
  /**
   * No modules are installed, so the parent must bind every dependency.
   */
  @Subcomponent
  public interface ValtaNexCardListFragmentSubcomponent extends AndroidInjector<ValtaNexCardListFragment> {
    /**
     * Each create call binds one fragment instance into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexCardListFragment> {
    }
  }
}
