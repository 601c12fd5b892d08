/*
 * Returns a new EditThresholdExceededNotificationFormulaFactory on every get call. It is made from
 * the dashboard component and its application component, and is typed only as Object because the
 * Provider is raw.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditThresholdExceededNotificationFormulaFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public EditThresholdExceededNotificationFormulaFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new EditThresholdExceededNotificationFormulaFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
