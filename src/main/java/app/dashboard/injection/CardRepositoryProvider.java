/*
 * Supplies a new ValtaNexSetupEncryptionKeyFactory whenever get() is called. It builds it from the
 * held activity subcomponent's application component and that subcomponent's
 * dashboardActivitySubcomponentImpl field, and nothing is created before the call.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CardRepositoryProvider implements Provider {
  /**
   * Every argument get() passes is read from this object at call time; the field is final, so it
   * is set only once, by the constructor.
   */
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public CardRepositoryProvider(
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * Each call constructs a fresh ValtaNexSetupEncryptionKeyFactory from the activity
   * subcomponent's application component and self.
   */
  @Override
  public final Object get() {
    return new ValtaNexSetupEncryptionKeyFactory(dashboardActivitySubcomponentImpl.applicationComponentImpl, dashboardActivitySubcomponentImpl.dashboardActivitySubcomponentImpl);
  }
}
