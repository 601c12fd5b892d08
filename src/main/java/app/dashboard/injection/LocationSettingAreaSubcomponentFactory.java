/*
 * Builds the injector for the location area setting screen. create() null-checks the fragment,
 * then returns a subcomponent built from the stored components, a fresh SavedStateHandle module
 * and the fragment itself. Because a new module is made on each call, module instances are not
 * shared between fragments.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingAreaFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingAreaFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationSettingAreaSubcomponentFactory implements DashboardActivityModule_BindLocationSettingAreaFragment.LocationSettingAreaFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public LocationSettingAreaSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<LocationSettingAreaFragment> create(LocationSettingAreaFragment arg) {
    // A null fragment throws NullPointerException before the module or subcomponent is created.
    Preconditions.checkNotNull(arg);
    // The fragment is passed last, after the module, matching the subcomponent's constructor.
    return new LocationSettingAreaSubcomponent(appComponent, dashboardActivitySubcomponentImpl, new LocationSettingAreaFragmentSavedStateHandleModule(), arg);
  }
}
