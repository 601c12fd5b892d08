/*
 * Creates a new DraleRoIntroPairingFragmentSubcomponentFactory on every get() call from the held
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSerialNumberIntroPairingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSerialNumberIntroPairingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The application component is taken from dashboardComponent at call time, keeping both
    // arguments from the same source.
    return new DraleRoIntroPairingFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
