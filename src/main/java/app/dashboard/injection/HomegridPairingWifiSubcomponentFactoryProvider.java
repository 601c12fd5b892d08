/*
 * Supplies the subcomponent factory for the Wi-Fi pairing screen on demand. Each get builds a new
 * factory from the held dashboard component and that component's application component.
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
public final class HomegridPairingWifiSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridPairingWifiSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call returns a new factory.
    return new HomegridPairingWifiSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
