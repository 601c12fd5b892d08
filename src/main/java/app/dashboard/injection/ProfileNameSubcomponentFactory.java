/*
 * Implements the AndroidInjector factory contract for ProfileNameFragment. create checks the
 * fragment for null and returns a new ProfileNameSubcomponent from the two stored parent
 * components. The fragment itself is not passed on or kept.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfileNameFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.profile.name.ProfileNameFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ProfileNameSubcomponentFactory
        implements DashboardActivityModule_BindProfileNameFragment.ProfileNameFragmentSubcomponent.Factory {

    /**
     * These two parents are shared by every ProfileNameSubcomponent this factory makes.
     */
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public ProfileNameSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Always returns a fresh ProfileNameSubcomponent; none is cached.
     */
    @Override
    public final AndroidInjector create(ProfileNameFragment fragment) {
        // checkNotNull throws for null, so no subcomponent is made in that case.
        Preconditions.checkNotNull(fragment);
        // Only the two parents reach the subcomponent, so it carries no reference to this
        // fragment.
        return new ProfileNameSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
