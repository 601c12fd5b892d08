/*
 * Declares a Dagger subcomponent that performs member injection on a
 * HomegridSettingsConnectionEthernetFragment.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings.HomegridSettingsConnectionEthernetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module adds the subcomponent as a child of the including component, which can
 * then inject its Factory to build it.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridSettingsConnectionEthernetFragment.HomegridSettingsConnectionEthernetFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridSettingsConnectionEthernetFragment {
  /**
   * No modules are installed, so the fragment's dependencies must come from the parent graph or
   * the bound instance.
   */
  @Subcomponent
  public interface HomegridSettingsConnectionEthernetFragmentSubcomponent extends AndroidInjector<HomegridSettingsConnectionEthernetFragment> {
    /**
     * Nested in an interface, so it is implicitly public; Dagger implements create, which binds
     * the passed fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridSettingsConnectionEthernetFragment> {
    }
  }
}
