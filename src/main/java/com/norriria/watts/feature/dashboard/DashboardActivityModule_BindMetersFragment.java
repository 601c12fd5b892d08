/*
 * Declares the subcomponent that injects MetersFragment, with one module layered over the
 * including component's graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.MetersFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.meters.MetersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents attribute is the only link between this subcomponent and its parent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindMetersFragment.MetersFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindMetersFragment {
  /**
   * MetersFragmentSavedStateHandleModule bindings are reachable only from inside this
   * subcomponent.
   */
  @Subcomponent(
      modules = MetersFragmentSavedStateHandleModule.class
  )
  public interface MetersFragmentSubcomponent extends AndroidInjector<MetersFragment> {
    /**
     * create binds the passed fragment, so the installed module can use it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MetersFragment> {
    }
  }
}
