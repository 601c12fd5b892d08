/*
 * Supplies a new SettingsRepository on every get() call, built from the held activity
 * subcomponent's application component and its dashboardActivitySubcomponentImpl field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class SettingsRepositoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public SettingsRepositoryProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * The object is built afresh each time and returned as Object, so callers must cast it and
   * cannot rely on getting the same instance twice.
   */
  @Override
  public final Object get() {
    return new SettingsRepository(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
