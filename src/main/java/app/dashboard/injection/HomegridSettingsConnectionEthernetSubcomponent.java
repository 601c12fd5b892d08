/*
 * Injects HomegridSettingsConnectionEthernetFragment with two values: an Android injector from the
 * dashboard parent and a logger from the application component. The constructor only stores both
 * components, and no view model or use case is wired. All lookups therefore happen when inject
 * runs.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsConnectionEthernetFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings.HomegridSettingsConnectionEthernetFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridSettingsConnectionEthernetSubcomponent
        implements DashboardActivityModule_BindHomegridSettingsConnectionEthernetFragment.HomegridSettingsConnectionEthernetFragmentSubcomponent {
    /**
     * Read only for loggerProvider during inject.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Read on each inject call for the value passed as the fragment's Android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public HomegridSettingsConnectionEthernetSubcomponent(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public void inject(
            HomegridSettingsConnectionEthernetFragment homegridSettingsConnectionEthernetFragmentInstance) {
        // Whatever the parent's a() returns is set as the fragment's Android injector on every
        // call.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridSettingsConnectionEthernetFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched at inject time rather than at construction, and is cast from the
        // provider's untyped result.
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridSettingsConnectionEthernetFragmentInstance, (Logger) applicationComponentImpl.loggerProvider.get());
    }
}
