/*
 * Each get call yields a new ConsentsComponentFactory, built from the activity component and that
 * component's application component, and nothing is cached between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ConsentsComponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;

  public ConsentsComponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ConsentsComponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
