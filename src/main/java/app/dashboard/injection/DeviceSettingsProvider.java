/*
 * Adapts one dashboard subcomponent to the raw Provider interface, deferring construction of a
 * meter-type subcomponent factory until get is called. No result is kept, so repeated calls return
 * separate factories.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Each get returns a new ValtaNexSetupSelectMeterTypeSubcomponentFactory, bound to this dashboard
 * subcomponent and its application component.
 */
public final class DeviceSettingsProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public DeviceSettingsProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // Both arguments are read from the held subcomponent's fields when get runs, not when this
    // provider is constructed.
    DashboardActivitySubcomponentImpl subcomponent = this.dashboardActivitySubcomponentImpl;
    return new ValtaNexSetupSelectMeterTypeSubcomponentFactory(subcomponent.applicationComponentImpl, subcomponent.dashboardActivitySubcomponentImpl);
  }
}
