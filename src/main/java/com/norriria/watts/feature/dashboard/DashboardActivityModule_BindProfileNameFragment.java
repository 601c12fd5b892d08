/*
 * Gives ProfileNameFragment its own subcomponent, which injects its members using the including
 * component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Without this subcomponents entry the parent could not create the subcomponent below.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindProfileNameFragment.ProfileNameFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindProfileNameFragment {
  /**
   * No modules are added, so the parent graph must hold every binding.
   */
  @Subcomponent
  public interface ProfileNameFragmentSubcomponent extends AndroidInjector<ProfileNameFragment> {
    /**
     * create binds the passed fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileNameFragment> {
    }
  }
}
