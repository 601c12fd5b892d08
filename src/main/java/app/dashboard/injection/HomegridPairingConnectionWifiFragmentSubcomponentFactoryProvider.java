/*
 * Creates a fresh HomegridPairingWifiSubcomponentFactory from every get() call, wired to the
 * stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridPairingConnectionWifiFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingConnectionWifiFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No memoisation takes place; applicationComponentImpl is read from dashboardComponent each
    // time.
    return new HomegridPairingWifiSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
