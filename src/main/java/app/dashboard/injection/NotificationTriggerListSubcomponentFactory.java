/*
 * Makes the injector for a NotificationTriggerListFragment. A null fragment makes create throw;
 * otherwise create returns a new NotificationTriggerListSubcomponent built from the kept
 * application and dashboard components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindNotificationTriggerListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.ui.NotificationTriggerListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class NotificationTriggerListSubcomponentFactory implements DashboardActivityModule_BindNotificationTriggerListFragment.NotificationTriggerListFragmentSubcomponent.Factory {
    /**
     * Typed as the application component; the next field is typed as the dashboard activity
     * subcomponent.
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;

    public NotificationTriggerListSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final AndroidInjector create(NotificationTriggerListFragment instance) {
        // Null throws NullPointerException in checkNotNull.
        Preconditions.checkNotNull(instance);
        // Only the two components are passed; the fragment is validated but not stored, and every
        // call builds a separate subcomponent.
        return new NotificationTriggerListSubcomponent(this.activityComponent, this.appComponent);
    }
}
