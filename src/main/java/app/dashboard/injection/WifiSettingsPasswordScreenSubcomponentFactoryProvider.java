/*
 * Builds a WifiSettingsPasswordScreenSubcomponentFactory whenever get is called, from the stored
 * activity component and the application component it exposes. No instance is cached, so repeated
 * get calls yield distinct factories.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WifiSettingsPasswordScreenSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public WifiSettingsPasswordScreenSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new WifiSettingsPasswordScreenSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
