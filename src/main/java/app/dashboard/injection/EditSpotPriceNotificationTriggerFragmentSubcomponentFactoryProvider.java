/*
 * Creates a new EditSpotPriceNotificationTriggerSubcomponentFactory each time get() is called,
 * passing the held dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditSpotPriceNotificationTriggerFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public EditSpotPriceNotificationTriggerFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Two get() calls produce two factories that share the same dashboardComponent and application
    // component.
    return new EditSpotPriceNotificationTriggerSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
