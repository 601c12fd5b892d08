/*
 * Creates a new ProfileEmailFragmentSubcomponentImpl on each create call, passing along the
 * application and dashboard activity components it was constructed with.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfileEmailFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ProfileEmailFragmentSubcomponentFactory implements DashboardActivityModule_BindProfileEmailFragment.ProfileEmailFragmentSubcomponent.Factory {
    /**
     * Both components are passed unchanged to every injector this factory creates.
     */
    public final ApplicationComponentImpl applicationComponent;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public ProfileEmailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent,
                                                      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<ProfileEmailFragment> create(ProfileEmailFragment input) {
        // Rejects a null fragment before anything is built. Once checked, the fragment is not
        // passed on, because the injector's constructor takes only the two components.
        Preconditions.checkNotNull(input);
        return new ProfileEmailFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl);
    }
}
