/*
 * Supplies the subcomponent factory for the pairing connection-connecting screen on demand. Each
 * get builds a new factory from the held dashboard component and the application component that
 * the dashboard component exposes.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridPairingConnectionConnectingSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingConnectionConnectingSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so repeated get calls return distinct factories.
    return new HomegridPairingConnectionConnectingSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
