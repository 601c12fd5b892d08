/*
 * Supplies a member-injecting subcomponent for TelriTraIntroFragment, drawing all dependencies
 * from the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentintro.TelriTraIntroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Although the module name mentions a MinId intro, the subcomponent it declares injects
 * TelriTraIntroFragment.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindMinIdIntroFragment.TelriTraIntroFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindMinIdIntroFragment {
  /**
   * With no modules installed, every injected member must be bound in the parent graph.
   */
  @Subcomponent
  public interface TelriTraIntroFragmentSubcomponent extends AndroidInjector<TelriTraIntroFragment> {
    /**
     * create binds the given fragment into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TelriTraIntroFragment> {
    }
  }
}
