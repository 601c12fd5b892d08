/*
 * Declares the subcomponent that injects PriceFragment, adding one module's bindings to those of
 * the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.PriceFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.price.PriceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Only this annotation gives the class any effect; it declares no bindings.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindPriceFragment.PriceFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindPriceFragment {
  /**
   * PriceFragmentSavedStateHandleModule is installed just in this subcomponent, keeping its
   * bindings out of the parent.
   */
  @Subcomponent(
      modules = PriceFragmentSavedStateHandleModule.class
  )
  public interface PriceFragmentSubcomponent extends AndroidInjector<PriceFragment> {
    /**
     * create binds the fragment instance, so the installed module can request it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceFragment> {
    }
  }
}
