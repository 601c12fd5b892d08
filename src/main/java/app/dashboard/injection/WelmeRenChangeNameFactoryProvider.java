/*
 * Returns a new WelmeRenChangeNameSubcomponentFactory on each get call. It is made from the
 * dashboard component's application component and the dashboard component, and is returned as an
 * untyped Object from a raw Provider.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WelmeRenChangeNameFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WelmeRenChangeNameFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new WelmeRenChangeNameSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
