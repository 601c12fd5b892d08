/*
 * Hands out a new HistoryFragmentSubcomponentFactory per get call. The factory is built from the
 * stored dashboard activity subcomponent and the application component it exposes.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HistoryFragmentSubcomponentFactoryProvider implements Provider<HistoryFragmentSubcomponentFactory> {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HistoryFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public HistoryFragmentSubcomponentFactory get() {
    return new HistoryFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
