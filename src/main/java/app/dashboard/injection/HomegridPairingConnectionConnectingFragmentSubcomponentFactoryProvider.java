/*
 * Acts as a Provider that builds a HomegridPairingConnectionConnectingSubcomponentFactory from the
 * stored dashboard activity component together with that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridPairingConnectionConnectingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingConnectionConnectingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Every call creates a separate factory instance; nothing besides dashboardComponent is
    // stored.
    return new HomegridPairingConnectionConnectingSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
