/*
 * Declares a Dagger subcomponent that fills the injected members of LegalAgreementListFragment
 * from the including component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.privivio.ui.LegalAgreementListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a parent component is what makes the subcomponent buildable there.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindLegalAgreementListFragment.LegalAgreementListFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindLegalAgreementListFragment {
  /**
   * No modules are installed, so every dependency must come from the parent graph.
   */
  @Subcomponent
  public interface LegalAgreementListFragmentSubcomponent extends AndroidInjector<LegalAgreementListFragment> {
    /**
     * Each create call binds one fragment instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegalAgreementListFragment> {
    }
  }
}
