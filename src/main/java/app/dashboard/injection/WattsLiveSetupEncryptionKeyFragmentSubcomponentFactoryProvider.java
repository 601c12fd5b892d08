/*
 * Dagger provider that hands out ValtaNexSetupEncryptionKeyFactory instances, each wired to the
 * one dashboard activity subcomponent given at construction and to its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WattsLiveSetupEncryptionKeyFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WattsLiveSetupEncryptionKeyFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Nothing is cached: every call builds a new factory from the same two parents, application
    // component first.
    return new ValtaNexSetupEncryptionKeyFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
