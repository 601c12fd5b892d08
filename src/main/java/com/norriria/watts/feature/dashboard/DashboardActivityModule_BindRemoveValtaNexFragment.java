/*
 * Provides a member-injecting subcomponent for RemoveValtaNexScreenFragment, drawing all
 * dependencies from the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Although the module name omits "Screen", the subcomponent it declares injects
 * RemoveValtaNexScreenFragment.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindRemoveValtaNexFragment.RemoveValtaNexScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindRemoveValtaNexFragment {
  /**
   * No modules are installed, so every member must be resolvable from the parent graph.
   */
  @Subcomponent
  public interface RemoveValtaNexScreenFragmentSubcomponent extends AndroidInjector<RemoveValtaNexScreenFragment> {
    /**
     * create binds the fragment passed in and returns a subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoveValtaNexScreenFragment> {
    }
  }
}
