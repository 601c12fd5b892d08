/*
 * Provides a new HomegridSettingsDeviceListComponentFactory on each get() call, built from the
 * held dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSettingsDeviceListFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSettingsDeviceListFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A null dashboardComponent passes the constructor unchecked and throws only here, when its
    // field is read.
    return new HomegridSettingsDeviceListComponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
