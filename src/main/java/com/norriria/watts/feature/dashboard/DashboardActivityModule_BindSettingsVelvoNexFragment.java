/*
 * Declares a Dagger subcomponent that injects SettingsVelvoNexFragment from the parent component's
 * bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Only this annotation matters; it registers the subcomponent with whichever component includes
 * the module.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindSettingsVelvoNexFragment.SettingsVelvoNexFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSettingsVelvoNexFragment {
  /**
   * No extra modules are added, so the parent supplies every dependency.
   */
  @Subcomponent
  public interface SettingsVelvoNexFragmentSubcomponent extends AndroidInjector<SettingsVelvoNexFragment> {
    /**
     * create binds the given fragment instance into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsVelvoNexFragment> {
    }
  }
}
