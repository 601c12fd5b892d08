/*
 * Gives ValtaNexCardSettingsWifiConfigurationFragment a member-injecting subcomponent that
 * resolves its dependencies from the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.settings.wifisetup.ValtaNexCardSettingsWifiConfigurationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The subcomponents reference is what makes this subcomponent buildable in the parent graph.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexCardSettingsWifiConfigurationFragment.ValtaNexCardSettingsWifiConfigurationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexCardSettingsWifiConfigurationFragment {
  /**
   * No modules are added, so every injected member must already be bound in the parent graph.
   */
  @Subcomponent
  public interface ValtaNexCardSettingsWifiConfigurationFragmentSubcomponent extends AndroidInjector<ValtaNexCardSettingsWifiConfigurationFragment> {
    /**
     * create binds the given fragment instance and returns a new subcomponent for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexCardSettingsWifiConfigurationFragment> {
    }
  }
}
