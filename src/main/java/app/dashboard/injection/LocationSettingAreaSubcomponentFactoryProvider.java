package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

// Hands out a new fragment subcomponent factory bound to the dashboard activity component.
public final class LocationSettingAreaSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public LocationSettingAreaSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    // Every call builds a new factory from applicationComponent and dashboardActivity as read
    // right then. Nothing is cached.
    return new LocationSettingAreaSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);}
}
