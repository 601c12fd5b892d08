/*
 * Supplies the subcomponent that fills ProfileEmailFragment's injected members from the parent
 * graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component is what makes the subcomponent available there.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindProfileEmailFragment.ProfileEmailFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindProfileEmailFragment {
  /**
   * With no modules added, dependencies resolve only from the parent graph.
   */
  @Subcomponent
  public interface ProfileEmailFragmentSubcomponent extends AndroidInjector<ProfileEmailFragment> {
    /**
     * Each create call binds one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileEmailFragment> {
    }
  }
}
