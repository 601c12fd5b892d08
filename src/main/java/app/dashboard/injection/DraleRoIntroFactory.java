/*
 * Each create call checks its argument and returns a new DraleRoIntroSubcomponent, so nothing is
 * cached between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoIntroOnboardingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for a DraleRoIntroOnboardingFragment from the application and
 * dashboard components it holds. The two components are passed through as they are.
 */
public final class DraleRoIntroFactory implements DashboardActivityModule_BindDraleRoIntroOnboardingFragment.DraleRoIntroOnboardingFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    /**
     * Both references are stored unchanged and read again on every create call.
     */
    public DraleRoIntroFactory(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
    }

    @Override
    public final AndroidInjector create(DraleRoIntroOnboardingFragment instance) {
        // Throws NullPointerException on a null fragment; a non-null fragment is only checked, not
        // handed to the subcomponent, which needs no per-fragment binding.
        Preconditions.checkNotNull(instance);
        return new DraleRoIntroSubcomponent(appComponent, screenComponent);
    }
}
