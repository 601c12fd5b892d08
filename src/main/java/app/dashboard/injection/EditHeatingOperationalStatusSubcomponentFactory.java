/*
 * Creates EditHeatingOperationalStatusSubcomponent instances for the heating operational-status
 * notification-trigger fragment. Each create call checks the fragment, then hands the two parent
 * components, new module instances and the fragment itself to the subcomponent's constructor.
 * Passing the fragment lets the subcomponent tie saved-state lookups to that specific fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditHeatingOperationalStatusNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditHeatingOperationalStatusSubcomponentFactory implements DashboardActivityModule_BindEditHeatingOperationalStatusNotificationTriggerFragment.EditHeatingOperationalStatusNotificationTriggerFragmentSubcomponent.Factory {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;

    /**
     * Both parent components are kept by reference and shared by every subcomponent this factory
     * creates.
     */
    public EditHeatingOperationalStatusSubcomponentFactory(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final AndroidInjector create(EditHeatingOperationalStatusNotificationTriggerFragment obj) {
        // A null argument makes checkNotNull throw before any module is created.
        Preconditions.checkNotNull(obj);
        // Each fragment gets fresh instances of the saved-state module and
        // DralaVanModule, so no module state is shared between fragments.
        return new EditHeatingOperationalStatusSubcomponent(this.appComponent, this.dashboardComponent, new EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), obj);
    }
}
