/*
 * Supplies a member-injecting subcomponent for TelriTraConsentFragment, using only the including
 * component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module is what makes the subcomponent buildable in the parent graph.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTelriTraConsentFragment.TelriTraConsentFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTelriTraConsentFragment {
  /**
   * No modules are added, so every dependency must already be bound in the parent.
   */
  @Subcomponent
  public interface TelriTraConsentFragmentSubcomponent extends AndroidInjector<TelriTraConsentFragment> {
    /**
     * create binds the fragment instance and builds a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelriTraConsentFragment> {
    }
  }
}
