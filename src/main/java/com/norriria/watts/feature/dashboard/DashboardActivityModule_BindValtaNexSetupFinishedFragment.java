/*
 * Declares the subcomponent that injects ValtaNexSetupFinishedFragment from the bindings of the
 * including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Removing this subcomponents entry would leave the parent unable to create the subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupFinishedFragment.ValtaNexSetupFinishedFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupFinishedFragment {
  /**
   * No modules are added, so the parent graph provides every dependency.
   */
  @Subcomponent
  public interface ValtaNexSetupFinishedFragmentSubcomponent extends AndroidInjector<ValtaNexSetupFinishedFragment> {
    /**
     * Each create call binds the given fragment into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupFinishedFragment> {
    }
  }
}
