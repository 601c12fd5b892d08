/*
 * Creates a new HomegridOnboardingFinishedSubcomponentFactory on each get() call from the held
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingFinishedFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingFinishedFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A null dashboardComponent passes the constructor unchecked and fails only here, when its
    // field is read.
    return new HomegridOnboardingFinishedSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
