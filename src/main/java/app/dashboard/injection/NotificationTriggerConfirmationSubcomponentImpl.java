/*
 * Injects a NotificationTriggerCreatedConfirmationFragment with two members only: an Android
 * injector from the dashboard component and a logger from the application component. It builds no
 * providers, so the constructor just stores both components.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindNotificationTriggerCreatedConfirmationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class NotificationTriggerConfirmationSubcomponentImpl implements DashboardActivityModule_BindNotificationTriggerCreatedConfirmationFragment.NotificationTriggerCreatedConfirmationFragmentSubcomponent {
    /**
     * Holds the application component, which is read for loggerProvider; appComponent holds the
     * dashboard component used for a().
     */
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;

    public NotificationTriggerConfirmationSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final void inject(NotificationTriggerCreatedConfirmationFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.appComponent.a());
        // The logger provider is read on every inject, and its result is cast to Logger.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.activityComponent.loggerProvider.get());
    }
}
