/*
 * On each create call the fragment is null-checked, then passed to a new
 * WelmeRenChangeUnitPriceFragmentSubcomponentImpl with a new
 * WelmeRenChangeUnitPriceFragmentSavedStateHandleModule and the two stored components. Every
 * injector this factory makes shares the same components, but each gets its own module.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.WelmeRenChangeUnitPriceFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenChangeUnitPriceFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for one WelmeRenChangeUnitPriceFragment from the application and
 * dashboard components it was created with.
 */
public final class WelmeRenChangeUnitPriceSubcomponentFactory
    implements DashboardActivityModule_BindWelmeRenChangeUnitPriceFragment.WelmeRenChangeUnitPriceFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WelmeRenChangeUnitPriceSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<WelmeRenChangeUnitPriceFragment> create(
      WelmeRenChangeUnitPriceFragment fragment) {
    // Checking first means a null fragment never reaches the subcomponent constructor. The
    // argument order matches the add-location details and WelmeRen rename factories: application
    // component, dashboard component, module, fragment.
    Preconditions.checkNotNull(fragment);
    return new WelmeRenChangeUnitPriceFragmentSubcomponentImpl(
        appComponent,
        dashboardComponent,
        new WelmeRenChangeUnitPriceFragmentSavedStateHandleModule(),
        fragment);
  }
}
