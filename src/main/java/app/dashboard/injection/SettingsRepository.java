/*
 * Factory for CreateSpotPriceNotificationTriggerFragment injectors. Each create call null-checks
 * the fragment, makes a fresh saved-state handle module and a fresh DralaVan module, and passes
 * them, the fragment and both held components to a new
 * CreateSpotPriceNotificationTriggerSubcomponent.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateSpotPriceNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SettingsRepository implements DashboardActivityModule_BindCreateSpotPriceNotificationTriggerFragment.CreateSpotPriceNotificationTriggerFragmentSubcomponent.Factory {
    /**
     * Both components are shared by every injector this factory creates.
     */
    public final ApplicationComponentImpl applicationComponentImpl;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    public SettingsRepository(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<CreateSpotPriceNotificationTriggerFragment> create(CreateSpotPriceNotificationTriggerFragment instance) {
        // Null is rejected here, before either module object is made.
        Preconditions.checkNotNull(instance);
        // New module objects are made on each call, so injectors from this factory share no module
        // instances. The fragment itself is passed on, unlike in the profile email factory.
        CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule savedStateHandleModule = new CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule();
        DralaVanModule dralaVanModule = new DralaVanModule();
        return new CreateSpotPriceNotificationTriggerSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, savedStateHandleModule, dralaVanModule, instance);
    }
}
