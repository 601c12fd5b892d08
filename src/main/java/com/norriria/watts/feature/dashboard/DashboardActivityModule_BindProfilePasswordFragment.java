/*
 * Declares the subcomponent that injects ProfilePasswordFragment using only the bindings of the
 * component including this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents attribute links this subcomponent to its parent; nothing else is declared
 * here.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindProfilePasswordFragment.ProfilePasswordFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindProfilePasswordFragment {
  /**
   * The parent graph alone supplies all injected members.
   */
  @Subcomponent
  public interface ProfilePasswordFragmentSubcomponent extends AndroidInjector<ProfilePasswordFragment> {
    /**
     * Each create call binds one fragment and builds a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfilePasswordFragment> {
    }
  }
}
