/*
 * A Provider that returns a new HomegridPairingFinishedFragmentSubcomponentFactory on each get(),
 * reading the application component from the dashboard activity subcomponent it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridPairingFinishedFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridPairingFinishedFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so a caller that needs one shared factory must keep the returned
    // object.
    return new HomegridPairingFinishedFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
