/*
 * Attaches a Dagger subcomponent that injects HistoryFragment to whichever component installs this
 * module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HistorySavedStateHandleModule;
import com.norriria.watts.velvonex.feature.history.HistoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHistoryFragment {
  /**
   * HistorySavedStateHandleModule's bindings are visible only inside this subcomponent and its
   * descendants.
   */
  @Subcomponent(
      modules = HistorySavedStateHandleModule.class
  )
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    /**
     * create binds the HistoryFragment instance and returns its injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HistoryFragment> {
    }
  }
}
