/*
 * Attaches a Dagger subcomponent that injects SettingsScreenFragment to any component that
 * installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindGeneralSettingsFragment.SettingsScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindGeneralSettingsFragment {
  /**
   * No modules are listed, so the fragment is injected only from the parent's bindings and the
   * instance the factory binds.
   */
  @Subcomponent
  public interface SettingsScreenFragmentSubcomponent extends AndroidInjector<SettingsScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsScreenFragment> {
    }
  }
}
