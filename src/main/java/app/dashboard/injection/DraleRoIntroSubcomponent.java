/*
 * Fills the fields set through the DaggerFragment and BaseVelvoNexFragment member injectors: the
 * android injector from the dashboard component and the logger from the application component.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoIntroOnboardingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injector for DraleRoIntroOnboardingFragment. It has no view model or per-fragment
 * bindings, so it keeps only the two components.
 */
public final class DraleRoIntroSubcomponent implements DashboardActivityModule_BindDraleRoIntroOnboardingFragment.DraleRoIntroOnboardingFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    public DraleRoIntroSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final void inject(DraleRoIntroOnboardingFragment fragment) {
        // Sets the injector from the dashboard component's a(); the value is fetched on each
        // inject call rather than stored in this object.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, screenComponent.a());
        // The logger is taken from the application component's provider on each call and cast to
        // Logger before injection.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
    }
}
