/*
 * Serves as a Dagger Provider that creates a HomegridPairingPickLocationSubcomponentFactory from
 * the stored dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridPairingPickLocationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingPickLocationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The factory is rebuilt per call, so callers needing one shared instance must keep their
    // first result.
    return new HomegridPairingPickLocationSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
