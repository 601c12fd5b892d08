/*
 * Implements the AndroidInjector factory contract for HomegridOnboardingConnectionWifiFragment.
 * create checks the fragment for null and returns a new HomegridConnectionWifiSubcomponent built
 * from the two parent components stored here. The fragment itself is not kept.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionWifiFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingConnectionWifiSubcomponentFactory
        implements DashboardActivityModule_BindHomegridOnboardingConnectionWifiFragment.HomegridOnboardingConnectionWifiFragmentSubcomponent.Factory {

    /**
     * The two parents are passed unchanged into every subcomponent this factory creates.
     */
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public HomegridOnboardingConnectionWifiSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Declared to return AndroidInjector; the concrete result is always a fresh
     * HomegridConnectionWifiSubcomponent.
     */
    @Override
    public final AndroidInjector create(HomegridOnboardingConnectionWifiFragment fragment) {
        // A wrong type throws ClassCastException. Null is rejected by checkNotNull.
        Preconditions.checkNotNull(fragment);
        // Only the two parent components reach the subcomponent. The fragment argument serves
        // solely the null check above.
        return new HomegridConnectionWifiSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
