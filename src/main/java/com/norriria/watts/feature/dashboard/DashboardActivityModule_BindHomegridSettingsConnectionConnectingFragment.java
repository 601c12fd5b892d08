/*
 * Declares a Dagger subcomponent that fills the @Inject members of a
 * HomegridSettingsConnectionConnectingFragment, adding one module's bindings to its graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * A component that includes this module gains the subcomponent as a child and can inject its
 * Factory; the class declares nothing else.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridSettingsConnectionConnectingFragment.HomegridSettingsConnectionConnectingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridSettingsConnectionConnectingFragment {
  /**
   * Bindings from the listed module exist only inside this subcomponent, so other fragments and
   * the parent component cannot use them.
   */
  @Subcomponent(
      modules = HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule.class
  )
  public interface HomegridSettingsConnectionConnectingFragmentSubcomponent extends AndroidInjector<HomegridSettingsConnectionConnectingFragment> {
    /**
     * Dagger generates the factory, and create binds the given fragment before resolving the
     * installed module's dependencies.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomegridSettingsConnectionConnectingFragment> {
    }
  }
}
