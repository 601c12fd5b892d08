/*
 * Creates the per-fragment injector for LocationSettingObbeLiaFragment when dagger-android asks
 * for one.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingObbeLiaFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingObbeLiaFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds one LocationSettingObbeLiaSubcomponent per fragment instance. The application
 * and dashboard activity components are shared by every subcomponent this factory creates.
 */
public final class LocationSettingObbeLiaSubcomponentFactory implements DashboardActivityModule_BindLocationSettingObbeLiaFragment.LocationSettingObbeLiaFragmentSubcomponent.Factory {
    /**
     * Passed unchanged into each subcomponent; the factory itself never reads from it.
     */
    public final ApplicationComponentImpl appComponent;

    /**
     * Also forwarded as is; it supplies the android injector every created subcomponent later sets
     * on its fragment.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public LocationSettingObbeLiaSubcomponentFactory(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(LocationSettingObbeLiaFragment instance) {
      // A null fragment stops here with a NullPointerException before any wiring happens.
      Preconditions.checkNotNull(instance);
      // A new saved-state module is made per call, so no module object is shared between fragment
      // instances.
      return new LocationSettingObbeLiaSubcomponent(appComponent, dashboardActivitySubcomponentImpl, new LocationSettingObbeLiaFragmentSavedStateHandleModule(), instance);
    }
  }
