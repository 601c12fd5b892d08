/*
 * Creates a new SettingsVelvoNexSubcomponent on each create() call, after null-checking the
 * fragment passed in. It keeps only the two components given to its constructor.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindSettingsVelvoNexFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates SettingsVelvoNexSubcomponent instances that share the application and activity components
 * given at construction.
 */
public final class SettingsVelvoNexSubcomponentFactory
    implements DashboardActivityModule_BindSettingsVelvoNexFragment.SettingsVelvoNexFragmentSubcomponent.Factory {
  /**
   * Set once in the constructor and passed unchanged to every subcomponent this factory builds.
   */
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public SettingsVelvoNexSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final AndroidInjector create(SettingsVelvoNexFragment instance) {
    // The fragment is only null-checked and is not passed on. The returned subcomponent is built
    // from the two stored components alone, so it does not depend on which fragment was given.
    Preconditions.checkNotNull(instance);
    return new SettingsVelvoNexSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
