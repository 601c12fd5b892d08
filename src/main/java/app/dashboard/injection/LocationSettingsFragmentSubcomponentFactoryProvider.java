/*
 * Lets the activity graph obtain a LocationSettingsFragmentSubcomponentFactory on demand. The
 * application component is read from the stored activity component rather than passed in
 * separately.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

// Hands out a new fragment subcomponent factory bound to the dashboard activity component.
public final class LocationSettingsFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public LocationSettingsFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    // No caching: every get call allocates a new factory and reads applicationComponentImpl at
    // call time.
    return new LocationSettingsFragmentSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);}
}
