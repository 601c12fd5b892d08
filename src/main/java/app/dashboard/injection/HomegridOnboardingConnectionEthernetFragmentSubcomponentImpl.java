/*
 * Injector for HomegridOnboardingConnectionEthernetFragment, which has no view model. inject sets
 * only the android injector, taken from the dashboard activity subcomponent, and a logger fetched
 * from the application component. The constructor just stores both components and builds no
 * provider factories.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionEthernetFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding.HomegridOnboardingConnectionEthernetFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridOnboardingConnectionEthernetFragmentSubcomponentImpl
        implements DashboardActivityModule_BindHomegridOnboardingConnectionEthernetFragment.HomegridOnboardingConnectionEthernetFragmentSubcomponent {

    /**
     * Read only for its logger provider.
     */
    public final ApplicationComponentImpl applicationComponent;

    /**
     * Read only in inject; its a() result becomes the fragment's android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public HomegridOnboardingConnectionEthernetFragmentSubcomponentImpl(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public void inject(final HomegridOnboardingConnectionEthernetFragment obj) {
        injectHomegridOnboardingConnectionEthernetFragment(obj);
    }

    /**
     * The android injector is set before the logger, and the logger is fetched anew on every call.
     * The fragment is returned, though inject ignores the return value.
     */
    private HomegridOnboardingConnectionEthernetFragment injectHomegridOnboardingConnectionEthernetFragment(
            HomegridOnboardingConnectionEthernetFragment homegridOnboardingFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
                homegridOnboardingFragment,
                dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(
                homegridOnboardingFragment,
                (Logger) applicationComponent.loggerProvider.get());
        return homegridOnboardingFragment;
    }
}
