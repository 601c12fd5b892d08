/*
 * Builds the injector for each EditStatusChangeNotificationTriggerFragment from the held
 * application and activity components, giving every injector its own new module instances.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditStatusChangeNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditStatusChangeNotificationTriggerSubcomponentFactory
        implements DashboardActivityModule_BindEditStatusChangeNotificationTriggerFragment.EditStatusChangeNotificationTriggerFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl activityComponent;

    public EditStatusChangeNotificationTriggerSubcomponentFactory(ApplicationComponentImpl appComponent,
                                                                  DashboardActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<EditStatusChangeNotificationTriggerFragment> create(
            EditStatusChangeNotificationTriggerFragment fragment) {
        // Rejects a null fragment with a NullPointerException before either module is created.
        Preconditions.checkNotNull(fragment);
        // The saved-state handle module and DralaVanModule are both created anew on each call, so
        // injectors never share module instances; the fragment goes to the injector's constructor.
        return new EditStatusChangeNotificationTriggerSubcomponent(appComponent, activityComponent, new EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), fragment);
    }
}
