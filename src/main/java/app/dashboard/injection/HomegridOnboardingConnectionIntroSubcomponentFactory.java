/*
 * Implements the AndroidInjector factory contract for HomegridOnboardingConnectionIntroFragment.
 * Each create call checks the fragment for null and returns a new intro subcomponent bound to the
 * two parent components stored here.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding.HomegridOnboardingConnectionIntroFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingConnectionIntroSubcomponentFactory
        implements DashboardActivityModule_BindHomegridOnboardingConnectionIntroFragment.HomegridOnboardingConnectionIntroFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public HomegridOnboardingConnectionIntroSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * The returned AndroidInjector is always a new HomegridOnboardingConnectionIntroSubcomponent;
     * none is reused between calls.
     */
    @Override
    public final AndroidInjector create(HomegridOnboardingConnectionIntroFragment fragment) {
        // A null fragment makes checkNotNull throw NullPointerException.
        Preconditions.checkNotNull(fragment);
        // The fragment is checked but not handed on. The subcomponent needs only the two parents,
        // so it keeps no reference to the fragment.
        return new HomegridOnboardingConnectionIntroSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
