/*
 * Supplies a fresh EditStatusChangeNotificationTriggerSubcomponentFactory from each get() call,
 * built on the stored dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditStatusChangeNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public EditStatusChangeNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is read through dashboardComponent at call time; a null
    // dashboardComponent throws here.
    return new EditStatusChangeNotificationTriggerSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
