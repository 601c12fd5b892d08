/*
 * Each get() call returns a new HomegridOnboardingCollectPinComponentFactory built from the
 * activity component and the application component read from that same activity component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingCollectPinFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;


  public HomegridOnboardingCollectPinFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;

  }

  @Override
  public final Object get() {
    return new HomegridOnboardingCollectPinComponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
