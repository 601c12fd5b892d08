/*
 * Returns a new HomegridPairingFragmentSubcomponentFactory on each get() call, passing the held
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridPairingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Each lookup allocates a distinct factory; the provider itself keeps only dashboardComponent.
    return new HomegridPairingFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
