/*
 * Creates WelmeRenDashboardFragment subcomponents. Each one receives the fragment, a new saved
 * state handle module, and the two components this factory stored.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.WelmeRenDashboardFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenDashboardFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.welmeren.dashboard.WelmeRenDashboardFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the WelmeRenDashboardFragment injector from the application and activity components.
 */
public final class WelmeRenDashboardFragmentSubcomponentFactory implements DashboardActivityModule_BindWelmeRenDashboardFragment.WelmeRenDashboardFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public WelmeRenDashboardFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<WelmeRenDashboardFragment> create(WelmeRenDashboardFragment fragment) {
    // A null fragment fails here with NullPointerException, before a module or subcomponent is
    // created.
    Preconditions.checkNotNull(fragment);
    // Building a fresh module on each call keeps each subcomponent's saved state wiring apart from
    // that of any other fragment it was created for.
    return new WelmeRenDashboardFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl, new WelmeRenDashboardFragmentSavedStateHandleModule(), fragment);
  }
}
