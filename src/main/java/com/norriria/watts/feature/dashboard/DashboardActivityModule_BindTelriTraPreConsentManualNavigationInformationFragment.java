/*
 * Supplies the subcomponent that fills TelriTraPreConsentManualNavigationInformationFragment's
 * injected members from the including component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.TelriTraPreConsentManualNavigationInformationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Removing this subcomponents reference would leave the parent graph without a way to build the
 * subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTelriTraPreConsentManualNavigationInformationFragment.TelriTraPreConsentManualNavigationInformationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTelriTraPreConsentManualNavigationInformationFragment {
  /**
   * Nothing is installed here, so all injected members must already be bound in the parent graph.
   */
  @Subcomponent
  public interface TelriTraPreConsentManualNavigationInformationFragmentSubcomponent extends AndroidInjector<TelriTraPreConsentManualNavigationInformationFragment> {
    /**
     * create binds the fragment instance it receives, giving each instance its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelriTraPreConsentManualNavigationInformationFragment> {
    }
  }
}
