/*
 * Injects HomegridNavigationSwitcherFragment with an Android injector taken from the dashboard
 * parent and a logger taken from the application component. No view model or use case is wired
 * here. The constructor only stores both components for inject to read later.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridMenuFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridNavigationSwitcherSubcomponent
        implements DashboardActivityModule_BindHomegridMenuFragment.HomegridNavigationSwitcherFragmentSubcomponent {
    /**
     * Read only for loggerProvider, and only during inject.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Read on each inject call for the value passed as the fragment's Android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public HomegridNavigationSwitcherSubcomponent(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomegridNavigationSwitcherFragment homegridNavigationSwitcherFragmentInstance) {
        // Whatever the parent's a() returns is set as the fragment's Android injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridNavigationSwitcherFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched when inject runs, not when the subcomponent is created, and is
        // cast from the provider's untyped result.
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridNavigationSwitcherFragmentInstance, (Logger) applicationComponentImpl.loggerProvider.get());
    }
}
