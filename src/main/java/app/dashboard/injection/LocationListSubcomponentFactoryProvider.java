/*
 * Each get call creates a new LocationListSubcomponentFactory, passing the activity component's
 * application component and the activity component itself, and the provider keeps no other state.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LocationListSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public LocationListSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new LocationListSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
