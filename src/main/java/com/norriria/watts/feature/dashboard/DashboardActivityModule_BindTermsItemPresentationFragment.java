/*
 * Declares the subcomponent that injects TermsItemPresentationFragment, adding one fragment-local
 * module to the bindings inherited from the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.TermsItemPresentationFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class holds no bindings; registering the subcomponent with the parent is its whole job.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTermsItemPresentationFragment.TermsItemPresentationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTermsItemPresentationFragment {
  /**
   * TermsItemPresentationFragmentSavedStateHandleModule is installed only here, so its bindings
   * exist solely within this fragment's injection graph.
   */
  @Subcomponent(
      modules = TermsItemPresentationFragmentSavedStateHandleModule.class
  )
  public interface TermsItemPresentationFragmentSubcomponent extends AndroidInjector<TermsItemPresentationFragment> {
    /**
     * create binds the fragment instance, making it available to the installed module's providers.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsItemPresentationFragment> {
    }
  }
}
