/*
 * Supplies the subcomponent that injects ValtaNexSetupConnectCardFragment using only the bindings
 * of the component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The abstract class is empty; the annotation is its only effect.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupConnectCardFragment.ValtaNexSetupConnectCardFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupConnectCardFragment {
  /**
   * With no modules installed, the parent graph must supply every dependency.
   */
  @Subcomponent
  public interface ValtaNexSetupConnectCardFragmentSubcomponent extends AndroidInjector<ValtaNexSetupConnectCardFragment> {
    /**
     * Each create call binds one fragment instance into its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupConnectCardFragment> {
    }
  }
}
