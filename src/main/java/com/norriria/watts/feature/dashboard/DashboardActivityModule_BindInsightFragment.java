/*
 * Declares the subcomponent that injects InsightFragment, with one extra module added to the
 * bindings inherited from the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.InsightSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.insight.InsightFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Holds no bindings itself; the subcomponents attribute is what attaches the subcomponent to the
 * parent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindInsightFragment.InsightFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindInsightFragment {
  /**
   * InsightSavedStateHandleModule's bindings live only in this subcomponent's graph.
   */
  @Subcomponent(
      modules = InsightSavedStateHandleModule.class
  )
  public interface InsightFragmentSubcomponent extends AndroidInjector<InsightFragment> {
    /**
     * create binds the fragment instance, which the installed module's providers can then depend
     * on.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InsightFragment> {
    }
  }
}
