/*
 * Provides, on every get() call, a new DraleRoBluetoothOnboardingSubcomponentFactory built from
 * the held dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSerialNumberBluetoothOnboardingFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSerialNumberBluetoothOnboardingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // A null dashboardComponent is detected only here, when applicationComponentImpl is read,
    // because the constructor stores the argument unchecked.
    return new DraleRoBluetoothOnboardingSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
