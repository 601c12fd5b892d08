/*
 * Supplies the subcomponent factory for the card connection setup screen on demand. Each get
 * builds a new factory from the held dashboard component and that component's application
 * component.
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
public final class ValtaNexSetupConnectCardSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ValtaNexSetupConnectCardSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached, so repeated calls return distinct factories.
    return new ValtaNexSetupConnectCardSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
