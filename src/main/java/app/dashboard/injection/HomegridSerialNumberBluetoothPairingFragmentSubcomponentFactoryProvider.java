/*
 * Returns a fresh DraleRoBluetoothPairingSubcomponentFactory from each get() call, wired to the
 * stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSerialNumberBluetoothPairingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSerialNumberBluetoothPairingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No caching takes place; repeated calls produce separate factories over the same parent
    // components.
    return new DraleRoBluetoothPairingSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
