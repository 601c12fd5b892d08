/*
 * Each get call builds a new AutomaticDevicePresentationSwitcherFactory from the stored activity
 * component and the application component that activity component holds, so no factory is shared
 * between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AutomaticDevicePresentationSwitcherFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public AutomaticDevicePresentationSwitcherFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new AutomaticDevicePresentationSwitcherFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
