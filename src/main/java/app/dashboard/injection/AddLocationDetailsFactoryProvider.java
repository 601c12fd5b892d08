/*
 * Supplies a fresh AddLocationDetailsSubcomponentFactory on every get call. It is built from the
 * dashboard component's application component and the dashboard component itself, and is returned
 * as an untyped Object.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddLocationDetailsFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddLocationDetailsFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A new factory is made per call, so callers do not share a factory instance between get
    // calls.
    return new AddLocationDetailsSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
