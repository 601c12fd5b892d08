/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * HomegridSettingsConnectionWifiFragment, with one extra module installed.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionWifiFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The module only registers the subcomponent as a child of the including component and has no
 * bindings of its own.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridSettingsConnectionWifiFragment.HomegridSettingsConnectionWifiFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridSettingsConnectionWifiFragment {
  /**
   * The listed module's bindings are available only in this subcomponent and are used when
   * injecting this fragment, not in the parent graph.
   */
  @Subcomponent(
      modules = HomegridSettingsConnectionWifiFragmentSavedStateHandleModule.class
  )
  public interface HomegridSettingsConnectionWifiFragmentSubcomponent extends AndroidInjector<HomegridSettingsConnectionWifiFragment> {
    /**
     * Dagger generates create, which binds the fragment so the installed module's providers can
     * depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridSettingsConnectionWifiFragment> {
    }
  }
}
