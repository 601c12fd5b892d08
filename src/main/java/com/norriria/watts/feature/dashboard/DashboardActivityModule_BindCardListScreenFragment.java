/*
 * Dagger module that only registers a subcomponent for injecting CardListScreenFragment through
 * AndroidInjector.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = DashboardActivityModule_BindCardListScreenFragment.CardListScreenFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindCardListScreenFragment {
  /**
   * No modules are listed, so each injected member must come from the parent graph.
   */
  @Subcomponent
  public interface CardListScreenFragmentSubcomponent extends AndroidInjector<CardListScreenFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardListScreenFragment> {
    }
  }
}
