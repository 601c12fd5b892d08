/*
 * Builds injectors for LocationSettingResidentCountFragment. create() null-checks the fragment,
 * then returns a new LocationSettingResidentCountSubcomponent made from the application and
 * activity components captured at construction, a new saved-state module and the fragment. The
 * factory keeps only those two components, so each call works from the same inputs.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingResidentCountFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingResidentCountFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LocationSettingResidentCountSubcomponentFactory
    implements DashboardActivityModule_BindLocationSettingResidentCountFragment.LocationSettingResidentCountFragmentSubcomponent.Factory {
  /**
   * Set once by the constructor, since the field is final, and passed to every subcomponent
   * create() builds.
   */
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public LocationSettingResidentCountSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * A non-matching instance throws ClassCastException. Null fails checkNotNull with
   * NullPointerException. Each subcomponent gets its own new saved-state module.
   */
  @Override
  public final AndroidInjector create(LocationSettingResidentCountFragment fragment) {
    Preconditions.checkNotNull(fragment);
    // A new subcomponent is returned on every call, so two calls for the same fragment yield two
    // injectors whose provider chains are not shared.
    return new LocationSettingResidentCountSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new LocationSettingResidentCountFragmentSavedStateHandleModule(), fragment);
  }
}
