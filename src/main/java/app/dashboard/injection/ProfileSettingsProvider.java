/*
 * Each get builds a new AddLocationAddressFragmentSubcomponentFactory from the held dashboard
 * subcomponent's application and dashboard references. Nothing is cached, so each call yields a
 * separate factory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ProfileSettingsProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ProfileSettingsProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final Object get() {
    // The references are read through the subcomponent at call time, so this class stores only
    // that one field.
    DashboardActivitySubcomponentImpl subcomponent = this.dashboardActivitySubcomponentImpl;
    return new AddLocationAddressFragmentSubcomponentFactory(subcomponent.applicationComponentImpl, subcomponent.dashboardActivitySubcomponentImpl);
  }
}
