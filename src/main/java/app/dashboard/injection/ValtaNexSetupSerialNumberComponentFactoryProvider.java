/*
 * Supplies the subcomponent factory for the serial number setup screen on demand. Each get builds
 * a new factory from the held dashboard component and its application component.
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
public final class ValtaNexSetupSerialNumberComponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ValtaNexSetupSerialNumberComponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call returns a new factory.
    return new ValtaNexSetupSerialNumberComponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
