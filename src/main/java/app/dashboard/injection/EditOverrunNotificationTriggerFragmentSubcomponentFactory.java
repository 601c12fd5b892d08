/*
 * Builds the injector for one EditOverrunNotificationTriggerFragment. create() null-checks the
 * fragment, then passes the two stored components, new saved-state-handle and DralaVan modules,
 * and the fragment to EditOverrunNotificationTriggerSubcomponentImpl. The factory holds only the
 * two components set at construction.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditOverrunNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditOverrunNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditOverrunNotificationTriggerFragmentSubcomponentFactory implements DashboardActivityModule_BindEditOverrunNotificationTriggerFragment.EditOverrunNotificationTriggerFragmentSubcomponent.Factory {
    /**
     * Holds the ApplicationComponentImpl from the constructor's first argument, and create()
     * passes it to the subcomponent first.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Holds the DashboardActivitySubcomponentImpl, which create() passes to the subcomponent
     * second.
     */
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public EditOverrunNotificationTriggerFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(EditOverrunNotificationTriggerFragment editOverrunNotificationTriggerFragment) {
        // A null argument is rejected by checkNotNull with NullPointerException.
        Preconditions.checkNotNull(editOverrunNotificationTriggerFragment);
        // A new DralaVanModule per call means module state is never shared between two
        // fragments. The fragment is passed on for saved-state access.
        return new EditOverrunNotificationTriggerSubcomponentImpl(this.activityComponent, this.applicationComponent, new EditOverrunNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), editOverrunNotificationTriggerFragment);
    }
}
