/*
 * Supplies NotificationTriggerCreatedConfirmationFragmentSubcomponentFactory objects for Dagger;
 * the dashboard subcomponent is fixed once in the constructor and reused by every get() call.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class NotificationTriggerCreatedConfirmationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public NotificationTriggerCreatedConfirmationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Returns a fresh factory each time, built from the application and dashboard components,
    // typed as Object because the raw Provider interface is implemented.
    return new NotificationTriggerCreatedConfirmationFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
