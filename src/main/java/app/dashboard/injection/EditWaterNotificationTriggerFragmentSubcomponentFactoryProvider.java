/*
 * Returns a newly built EditWaterNotificationTriggerFragmentSubcomponentFactory from every get()
 * call, wired to the held dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditWaterNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public EditWaterNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No caching takes place, so callers wanting one shared factory must hold on to a single
    // result.
    return new EditWaterNotificationTriggerFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
