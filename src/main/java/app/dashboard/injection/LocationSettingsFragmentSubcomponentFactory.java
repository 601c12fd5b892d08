/*
 * Builds the per-fragment subcomponent for LocationSettingsFragment from the stored application
 * and dashboard components, the fragment, and a saved-state module. No state is kept between
 * calls, so repeated create calls never interfere.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LocationSettingsFragmentSubcomponentFactory implements DashboardActivityModule_BindLocationSettingsFragment.LocationSettingsFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public LocationSettingsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(LocationSettingsFragment fragment) {
      // Null throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A new LocationSettingsFragmentSavedStateHandleModule is created per call, so each fragment
      // subcomponent derives its saved-state handle through its own module instance and never
      // through one shared with another fragment.
      return new LocationSettingsFragmentSubcomponentImpl(applicationComponent, dashboardComponent, new LocationSettingsFragmentSavedStateHandleModule(), fragment);
    }
  }
