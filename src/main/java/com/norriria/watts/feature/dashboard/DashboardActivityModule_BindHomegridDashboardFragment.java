/*
 * Attaches a Dagger subcomponent that injects HomegridDashboardFragment to whichever component
 * installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridDashboardFragment.HomegridDashboardFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridDashboardFragment {
  /**
   * No modules are listed, so every dependency comes from the parent component or the fragment
   * instance bound by the factory.
   */
  @Subcomponent
  public interface HomegridDashboardFragmentSubcomponent extends AndroidInjector<HomegridDashboardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridDashboardFragment> {
    }
  }
}
