/*
 * Adapts one dashboard subcomponent to the raw Provider interface. Construction of a
 * Bluetooth-request subcomponent factory is deferred until get is called, and a separate factory
 * is produced on every call.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Each get returns a new ValtaNexSetupRequestBluetoothFragmentSubcomponentFactory, bound to this
 * dashboard subcomponent and its application component.
 */
public final class ValtaNexSettingsProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ValtaNexSettingsProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // The application and dashboard references are read through the held subcomponent when get
    // runs.
    DashboardActivitySubcomponentImpl subcomponent = this.dashboardActivitySubcomponentImpl;
    return new ValtaNexSetupRequestBluetoothFragmentSubcomponentFactory(subcomponent.applicationComponentImpl, subcomponent.dashboardActivitySubcomponentImpl);
  }
}
