/*
 * Gives TelriTraPreConsentEnerginetUnstableFragment a member-injecting subcomponent that relies on
 * the bindings of the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.TelriTraPreConsentEnerginetUnstableFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents entry is what links this subcomponent to the component that includes the
 * module.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTelriTraPreConsentEnerginetUnstableFragment.TelriTraPreConsentEnerginetUnstableFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTelriTraPreConsentEnerginetUnstableFragment {
  /**
   * With no modules of its own, this subcomponent resolves every injected member from the parent
   * graph.
   */
  @Subcomponent
  public interface TelriTraPreConsentEnerginetUnstableFragmentSubcomponent extends AndroidInjector<TelriTraPreConsentEnerginetUnstableFragment> {
    /**
     * create binds the fragment passed in and returns a fresh subcomponent for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelriTraPreConsentEnerginetUnstableFragment> {
    }
  }
}
