/*
 * Lets dagger-android inject ValtaNexSetupWifiSetupFragment through a subcomponent that is a child
 * of whichever component includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.wifisetup.ValtaNexSetupWifiSetupFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupWifiSetupFragment.ValtaNexSetupWifiSetupFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupWifiSetupFragment {
  @Subcomponent
  public interface ValtaNexSetupWifiSetupFragmentSubcomponent extends AndroidInjector<ValtaNexSetupWifiSetupFragment> {
    /**
     * The inherited create(instance) builds one subcomponent per fragment instance, with that
     * instance bound inside it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupWifiSetupFragment> {
    }
  }
}
