/*
 * Dagger Provider holding a single dashboard activity subcomponent; get() turns it into a new
 * ProfileEmailFragmentSubcomponentFactory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ProfileEmailFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ProfileEmailFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from the dashboard component at call time and passed
    // first, the dashboard component itself second.
    return new ProfileEmailFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
