/*
 * Attaches a Dagger subcomponent that injects HomegridOnboardingConnectionEthernetFragment to
 * whichever component installs this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding.HomegridOnboardingConnectionEthernetFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindHomegridOnboardingConnectionEthernetFragment.HomegridOnboardingConnectionEthernetFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindHomegridOnboardingConnectionEthernetFragment {
  /**
   * No modules are listed, so this fragment's dependencies must all come from the parent component
   * or from the fragment instance that the factory binds.
   */
  @Subcomponent
  public interface HomegridOnboardingConnectionEthernetFragmentSubcomponent extends AndroidInjector<HomegridOnboardingConnectionEthernetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomegridOnboardingConnectionEthernetFragment> {
    }
  }
}
