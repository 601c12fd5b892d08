/*
 * Returns a new ComponentDependencies from each get() call, constructed with the held dashboard
 * activity component's application component and the dashboard component itself.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingConnectionConnectingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingConnectionConnectingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A fresh object is created per call; applicationComponentImpl is read from dashboardComponent
    // when get() runs.
    return new ComponentDependencies(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
