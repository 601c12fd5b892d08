/*
 * Implements the AndroidInjector factory contract for ProfileFragment. create checks the fragment
 * for null and returns a new ProfileSubcomponent built from the two stored parent components. That
 * subcomponent wires its own view model factories in its constructor.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfileFragment;
import com.norriria.watts.velvonex.feature.profile.ProfileFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ProfileSubcomponentFactory implements DashboardActivityModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public ProfileSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Each call builds a new ProfileSubcomponent, so its use case and view model factories are
     * rebuilt every time.
     */
    @Override
    public final AndroidInjector create(ProfileFragment fragment) {
        // Null fails on checkNotNull before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        // Only the two parents are forwarded; the fragment is not kept.
        return new ProfileSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
