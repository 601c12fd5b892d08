/*
 * Each get call builds a separate EditStatusChangeNotificationTriggerSubcomponentFactory. It reads
 * the application component from the stored activity subcomponent and passes both components on,
 * keeping no instance between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditStatusChangeNotificationTriggerSubcomponentFactoryProvider implements Provider<EditStatusChangeNotificationTriggerSubcomponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public EditStatusChangeNotificationTriggerSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public EditStatusChangeNotificationTriggerSubcomponentFactory get() {
    return new EditStatusChangeNotificationTriggerSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
