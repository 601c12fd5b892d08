/*
 * Attaches a Dagger subcomponent that injects HomegridNavigationSwitcherFragment to whichever
 * component installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridMenuFragment.HomegridNavigationSwitcherFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridMenuFragment {
  /**
   * With no modules of its own, the subcomponent resolves everything from the parent's bindings
   * and the fragment passed to the factory's create.
   */
  @Subcomponent
  public interface HomegridNavigationSwitcherFragmentSubcomponent extends AndroidInjector<HomegridNavigationSwitcherFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridNavigationSwitcherFragment> {
    }
  }
}
