/*
 * Injects a HomegridOnboardingConnectionIntroFragment with only its base-class members: an
 * AndroidInjector and a logger. The subcomponent keeps the two parent components and reads from
 * them at inject time. It holds no fragment or per-screen state, and nothing stops one instance
 * from injecting several fragments.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding.HomegridOnboardingConnectionIntroFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridOnboardingConnectionIntroSubcomponent
        implements DashboardActivityModule_BindHomegridOnboardingConnectionIntroFragment.HomegridOnboardingConnectionIntroFragmentSubcomponent {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public HomegridOnboardingConnectionIntroSubcomponent(ApplicationComponentImpl dashboardComponent,
                                                         DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * No view model or screen-specific member is set; the fragment receives only what
     * DaggerFragment and the base fragment declare.
     */
    @Override
    public final void inject(HomegridOnboardingConnectionIntroFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.applicationComponent.a());
        // The cast narrows whatever loggerProvider.get() returns to Logger. If that provider
        // yields another type, this line throws ClassCastException.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger)this.dashboardComponent.loggerProvider.get());
    }
}
