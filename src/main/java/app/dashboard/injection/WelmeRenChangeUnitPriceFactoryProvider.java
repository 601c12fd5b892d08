/*
 * Returns a new WelmeRenChangeUnitPriceSubcomponentFactory on each get call. It is built from the
 * dashboard component's application component and the dashboard component, and is typed as Object
 * by the raw Provider interface.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WelmeRenChangeUnitPriceFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WelmeRenChangeUnitPriceFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new WelmeRenChangeUnitPriceSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
