/*
 * Lets dagger-android inject ValtaNexSetupRequestBluetoothFragment: a component that includes this
 * module gains the subcomponent below as a child.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupRequestBluetoothFragment.ValtaNexSetupRequestBluetoothFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupRequestBluetoothFragment {
  @Subcomponent
  public interface ValtaNexSetupRequestBluetoothFragmentSubcomponent extends AndroidInjector<ValtaNexSetupRequestBluetoothFragment> {
    /**
     * The inherited create(instance) is the factory method Dagger implements; it binds the given
     * fragment inside a new subcomponent for that one injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupRequestBluetoothFragment> {
    }
  }
}
