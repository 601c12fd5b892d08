/*
 * Each get call returns a new UserDataAggregationFragmentSubcomponentFactory built from the stored
 * activity component and its application component field, so callers holding this provider never
 * receive a shared factory.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class UserDataAggregationFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public UserDataAggregationFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new UserDataAggregationFragmentSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
