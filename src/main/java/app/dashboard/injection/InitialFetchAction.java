/*
 * Acts as a provider whose get() builds a new UserAccount on every call. It uses the held activity
 * subcomponent's application component and that subcomponent's dashboardActivitySubcomponentImpl
 * field, and no instance is cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class InitialFetchAction implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public InitialFetchAction(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * The result is typed as Object, so a caller must cast it to UserAccount to use it.
   */
  @Override
  public final Object get() {
    return new UserAccount(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
