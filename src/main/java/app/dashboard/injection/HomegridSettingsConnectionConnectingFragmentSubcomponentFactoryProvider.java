/*
 * Returns, on each get() call, a new
 * HomegridSettingsConnectionConnectingFragmentSubcomponentFactory constructed with the stored
 * dashboard activity component's application component and the dashboard component itself.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSettingsConnectionConnectingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSettingsConnectionConnectingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Two get() calls produce two separate factories sharing one dashboardComponent and its
    // application component.
    return new HomegridSettingsConnectionConnectingFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
