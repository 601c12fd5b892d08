/*
 * Lets the activity graph obtain a HomegridDashboardFragmentSubcomponentFactory on demand. The
 * application component is read from the stored activity component rather than passed in
 * separately.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

// Hands out a new fragment subcomponent factory bound to the dashboard activity component.
public final class HomegridDashboardFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public HomegridDashboardFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    // No caching: every get call allocates a new factory and reads applicationComponentImpl at
    // call time.
    return new HomegridDashboardFragmentSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);}
}
