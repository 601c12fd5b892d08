/*
 * Supplies a new DraleRoManualPairingSubcomponentFactory on each get(), built from the dashboard
 * activity subcomponent and its application component; nothing is cached, so two calls give two
 * distinct factories.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class DraleRoManualPairingFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl component;

  public DraleRoManualPairingFactoryProvider(DashboardActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new DraleRoManualPairingSubcomponentFactory(component.applicationComponentImpl, component);
  }
}
