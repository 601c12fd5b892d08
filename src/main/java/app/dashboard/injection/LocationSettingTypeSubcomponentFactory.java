/*
 * Builds an injector for each LocationSettingTypeFragment by handing the stored application and
 * dashboard components, a new saved-state module and the fragment to
 * LocationSettingTypeFragmentSubcomponentImpl.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.LocationSettingTypeFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingTypeFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LocationSettingTypeSubcomponentFactory implements DashboardActivityModule_BindLocationSettingTypeFragment.LocationSettingTypeFragmentSubcomponent.Factory {
    /**
     * Set once in the constructor and shared by every injector this factory returns.
     */
    public final ApplicationComponentImpl appComponent;

    /**
     * Likewise shared across all created injectors and never reassigned.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public LocationSettingTypeSubcomponentFactory(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector create(LocationSettingTypeFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      // A fresh module per call keeps each fragment's saved-state wiring separate.
      return new LocationSettingTypeFragmentSubcomponentImpl(appComponent, dashboardActivitySubcomponentImpl, new LocationSettingTypeFragmentSavedStateHandleModule(), instance);
    }
  }
