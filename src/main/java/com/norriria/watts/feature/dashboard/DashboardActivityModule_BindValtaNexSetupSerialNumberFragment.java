/*
 * Lets dagger-android inject ValtaNexSetupSerialNumberFragment: a component that includes this
 * module gets the subcomponent below as a child.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber.ValtaNexSetupSerialNumberFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupSerialNumberFragment.ValtaNexSetupSerialNumberFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupSerialNumberFragment {
  /**
   * It lists no modules, so the fragment's dependencies must all be bound in the parent component.
   */
  @Subcomponent
  public interface ValtaNexSetupSerialNumberFragmentSubcomponent extends AndroidInjector<ValtaNexSetupSerialNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupSerialNumberFragment> {
    }
  }
}
