/*
 * Builds injectors for the primary heating location setting fragment. create rejects a null
 * fragment, then returns a subcomponent made from the stored application and dashboard components,
 * a new saved-state handle module and the fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingPrimaryHeatingFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingPrimaryHeatingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSettingPrimaryHeatingSubcomponentFactory implements DashboardActivityModule_BindLocationSettingPrimaryHeatingFragment.LocationSettingPrimaryHeatingFragmentSubcomponent.Factory {
  // Both components are passed on unchanged to every subcomponent this factory creates.
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public LocationSettingPrimaryHeatingSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector create(LocationSettingPrimaryHeatingFragment fragment) {
    // Null is rejected before the fragment is bound.
    Preconditions.checkNotNull(fragment);
    // A new saved-state module is made on each call and the fragment is passed on, so each call
    // returns a separate subcomponent bound to its own fragment.
    return new LocationSettingPrimaryHeatingSubcomponent(appComponent, dashboardComponent, new LocationSettingPrimaryHeatingFragmentSavedStateHandleModule(), fragment);
  }
}
