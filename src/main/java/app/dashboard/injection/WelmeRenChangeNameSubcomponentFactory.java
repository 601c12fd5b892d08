/*
 * Each create call null-checks the fragment and makes a fresh
 * WelmeRenChangeNameFragmentSavedStateHandleModule. It passes that module, the two stored
 * components and the fragment into a new WelmeRenChangeNameSubcomponent, whose constructor wires
 * the view-model chain at once.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.WelmeRenChangeNameFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenChangeNameFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for one WelmeRenChangeNameFragment from the application and dashboard
 * components it was created with.
 */
public final class WelmeRenChangeNameSubcomponentFactory
    implements DashboardActivityModule_BindWelmeRenChangeNameFragment.WelmeRenChangeNameFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WelmeRenChangeNameSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<WelmeRenChangeNameFragment> create(WelmeRenChangeNameFragment fragment) {
    // A null fragment fails here, before the subcomponent could capture it in its instance
    // provider. Making a new module per call keeps saved-state wiring from being shared between
    // fragments.
    Preconditions.checkNotNull(fragment);
    return new WelmeRenChangeNameSubcomponent(
        appComponent,
        dashboardComponent,
        new WelmeRenChangeNameFragmentSavedStateHandleModule(),
        fragment);
  }
}
