/*
 * Declares a Dagger subcomponent that injects PrivacyPolicyFragment from the including component's
 * bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The abstract class holds nothing else; the subcomponent registration is its only role.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindPrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindPrivacyPolicyFragment {
  /**
   * No extra modules are installed, so the parent must supply every dependency.
   */
  @Subcomponent
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    /**
     * create binds the fragment passed to it and returns a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {
    }
  }
}
