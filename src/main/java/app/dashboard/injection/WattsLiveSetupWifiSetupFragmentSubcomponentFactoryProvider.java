/*
 * Dagger provider that hands out ValtaNexSetupWifiSetupFragmentInjectorFactory instances, each
 * wired to the one dashboard activity subcomponent given at construction and to its application
 * component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WattsLiveSetupWifiSetupFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WattsLiveSetupWifiSetupFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached: every call builds a new factory from the same two parents, application
    // component first.
    return new ValtaNexSetupWifiSetupFragmentInjectorFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
