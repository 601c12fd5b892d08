/*
 * Creates the injector for a LocationSettingNameFragment. For each fragment it builds a
 * LocationSettingNameSubcomponent from the stored application and dashboard components, a fresh
 * saved-state handle module and the fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingNameFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingNameFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LocationSettingNameSubcomponentFactory implements DashboardActivityModule_BindLocationSettingNameFragment.LocationSettingNameFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public LocationSettingNameSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final AndroidInjector<LocationSettingNameFragment> create(LocationSettingNameFragment instance) {
    // A null fragment fails here with a NullPointerException before anything is allocated.
    Preconditions.checkNotNull(instance);
    // Creating the module per call keeps each fragment's saved-state handling separate from other
    // fragments.
    return new LocationSettingNameSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new LocationSettingNameFragmentSavedStateHandleModule(), instance);
  }
}
