/*
 * Each get call returns a newly built WifiListScreenSubcomponentFactory, supplying the activity
 * component's applicationComponentImpl field and the activity component itself. The provider holds
 * only that one reference.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WifiListScreenSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public WifiListScreenSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new WifiListScreenSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
