/*
 * Supplies, on each call of get, a new factory object made from the held dashboard activity
 * component plus its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddLocationIntroFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddLocationIntroFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A fresh object per call, never cached; the application component is read from the dashboard
    // component at call time.
    return new AddLocationIntroSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
