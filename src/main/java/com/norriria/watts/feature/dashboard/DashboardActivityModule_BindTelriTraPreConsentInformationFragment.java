/*
 * Declares the subcomponent that injects TelriTraPreConsentInformationFragment using only the
 * bindings of the component including this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class body is empty; the annotation is its only effect.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTelriTraPreConsentInformationFragment.TelriTraPreConsentInformationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTelriTraPreConsentInformationFragment {
  /**
   * No modules are added, so the parent graph must bind every dependency this fragment injects.
   */
  @Subcomponent
  public interface TelriTraPreConsentInformationFragmentSubcomponent extends AndroidInjector<TelriTraPreConsentInformationFragment> {
    /**
     * Each create call binds the given fragment instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelriTraPreConsentInformationFragment> {
    }
  }
}
