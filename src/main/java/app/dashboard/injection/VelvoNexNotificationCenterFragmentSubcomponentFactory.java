/*
 * Null-checks the fragment given to create but does not hand it to the injector it builds, whose
 * constructor takes only the two stored components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindVelvoNexNotificationCenterFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Hands out one VelvoNexNotificationCenterFragment injector per create call. Each injector is wired
 * to the same application and dashboard activity components held by this factory.
 */
public final class VelvoNexNotificationCenterFragmentSubcomponentFactory implements DashboardActivityModule_BindVelvoNexNotificationCenterFragment.VelvoNexNotificationCenterFragmentSubcomponent.Factory {
    /**
     * Passed unchanged into each injector, together with the activity subcomponent below.
     */
    public final ApplicationComponentImpl applicationComponent;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    public VelvoNexNotificationCenterFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent,
                                                  DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = applicationComponent;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    }

    @Override
    public AndroidInjector<VelvoNexNotificationCenterFragment> create(VelvoNexNotificationCenterFragment input) {
        // A null fragment fails here, before any injector is constructed. After the check the
        // fragment is dropped, since VelvoNexNotificationCenterFragmentSubcomponentImpl takes no
        // fragment argument.
        Preconditions.checkNotNull(input);
        // A new injector is built per call, so its provider factories are built again each time.
        return new VelvoNexNotificationCenterFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl);
    }
}
