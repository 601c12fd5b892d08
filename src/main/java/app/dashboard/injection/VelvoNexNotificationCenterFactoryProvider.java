/*
 * Returns a new VelvoNexNotificationCenterFragmentSubcomponentFactory on each get call. It is
 * built from the dashboard component and its application component, and the raw Provider type
 * leaves the result as Object.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class VelvoNexNotificationCenterFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public VelvoNexNotificationCenterFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new VelvoNexNotificationCenterFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
