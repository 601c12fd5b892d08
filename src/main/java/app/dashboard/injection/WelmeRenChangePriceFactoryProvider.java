/*
 * Returns a new PriceSubcomponentFactory on each get call. It is built from the dashboard
 * component's application component and the dashboard component, and is typed as Object by the raw
 * Provider interface.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WelmeRenChangePriceFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WelmeRenChangePriceFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new PriceSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
