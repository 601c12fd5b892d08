/*
 * Gives back a new factory object on every get call, constructed from the stored dashboard
 * activity component and its application component field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddManualMeterReadingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public AddManualMeterReadingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is looked up on each call, so it reflects that field's current
    // value; instances are never reused.
    return new AddWelmeRenReadingFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
