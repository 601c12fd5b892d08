/*
 * Returns a newly built EditOverrunNotificationTriggerFragmentSubcomponentFactory on every get
 * call. It draws both of its arguments from the stored dashboard activity subcomponent, which also
 * holds the application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditOverrunNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider<EditOverrunNotificationTriggerFragmentSubcomponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public EditOverrunNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public EditOverrunNotificationTriggerFragmentSubcomponentFactory get() {
    return new EditOverrunNotificationTriggerFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
