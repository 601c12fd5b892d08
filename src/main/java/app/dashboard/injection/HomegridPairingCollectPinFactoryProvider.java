/*
 * Each get() call returns a new HomegridPairingCollectPinSubcomponentFactory paired with this
 * activity component and the application component that the activity component exposes.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridPairingCollectPinFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;


  public HomegridPairingCollectPinFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;

  }

  @Override
  public final Object get() {
    return new HomegridPairingCollectPinSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
