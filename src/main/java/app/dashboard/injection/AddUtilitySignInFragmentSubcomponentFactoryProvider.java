/*
 * Supplies, on each get() call, a new AddUtilitySignInSubcomponentFactory built from the stored
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddUtilitySignInFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddUtilitySignInFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read from dashboardComponent at call time, so a null
    // dashboardComponent fails here rather than in the constructor.
    return new AddUtilitySignInSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
