/*
 * Supplies a new ValtaNexSetupInstructionVideoFragmentSubcomponentFactory on each get() call. It
 * draws both constructor arguments from the activity subcomponent held here, and nothing else is
 * stored.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ProfileRepositoryProvider implements Provider {
  /**
   * Set once by the constructor and never reassigned, since the field is final; get() reads it on
   * every call.
   */
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public ProfileRepositoryProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * Every get() constructs a new ValtaNexSetupInstructionVideoFragmentSubcomponentFactory from
   * the activity subcomponent's application component and self.
   */
  @Override
  public final Object get() {
    return new ValtaNexSetupInstructionVideoFragmentSubcomponentFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
