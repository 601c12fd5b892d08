/*
 * Builds a new factory object whenever get is called, from the stored dashboard activity component
 * and the application component it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddMeterMainFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddMeterMainFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Each call allocates a separate instance; the constructor stores the component without null
    // checks, so failures surface here.
    return new AddMeterMainSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
