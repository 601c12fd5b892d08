/*
 * Supplies a fresh DraleRoManualPairingSubcomponentFactory from each get() call, built on the held
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSerialNumberManualPairingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSerialNumberManualPairingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is memoised, so every lookup through this provider yields a new factory.
    return new DraleRoManualPairingSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
