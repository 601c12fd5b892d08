/*
 * Implements the AndroidInjector factory contract for VelvoNexWebviewFragment. create returns a
 * new VelvoNexWebviewSubcomponent that shares the two parent components stored here. Each call
 * gives a separate subcomponent instance.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindVelvoNexWebviewFragment;
import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds the injector for a VelvoNexWebviewFragment. The fragment is validated but not kept.
 */
public final class VelvoNexWebviewSubcomponentFactory
        implements DashboardActivityModule_BindVelvoNexWebviewFragment.VelvoNexWebviewFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public VelvoNexWebviewSubcomponentFactory(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * The declared return type is AndroidInjector; the concrete result is always a new
     * VelvoNexWebviewSubcomponent.
     */
    @Override
    public final AndroidInjector create(VelvoNexWebviewFragment fragment) {
        // A null fragment is rejected here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        // Only the two parents go to the subcomponent. No state is reused across calls.
        return new VelvoNexWebviewSubcomponent(this.dashboardComponent, this.applicationComponent);
    }
}
