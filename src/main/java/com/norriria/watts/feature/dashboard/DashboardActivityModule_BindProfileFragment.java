/*
 * Declares a member-injecting subcomponent for ProfileFragment, reachable from any component that
 * includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.profile.ProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class has no body; the annotation carries all of its meaning.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindProfileFragment {
  /**
   * Every dependency comes from the parent graph, since no module is installed.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * create binds the given fragment into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
