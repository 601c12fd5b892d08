/*
 * Declares the subcomponent that injects TelriTraConsentGivenFragment, drawing every dependency
 * from the component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The abstract class has no bindings; the annotation registers the subcomponent with the parent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTelriTraConsentGivenFragment.TelriTraConsentGivenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTelriTraConsentGivenFragment {
  /**
   * Because no module is installed here, missing bindings must be added to the parent graph.
   */
  @Subcomponent
  public interface TelriTraConsentGivenFragmentSubcomponent extends AndroidInjector<TelriTraConsentGivenFragment> {
    /**
     * Each create call binds one fragment instance into its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelriTraConsentGivenFragment> {
    }
  }
}
