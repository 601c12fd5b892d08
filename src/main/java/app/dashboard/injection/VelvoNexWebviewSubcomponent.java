/*
 * Fills the members a VelvoNexWebviewFragment inherits: an AndroidInjector from the dashboard
 * activity component and a logger from the application component. Both are read at inject time
 * from the parents stored at construction. No per-fragment state is held.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindVelvoNexWebviewFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Subcomponent for VelvoNexWebviewFragment. It has no view model, so injection stops at the
 * base-class members.
 */
public final class VelvoNexWebviewSubcomponent
        implements DashboardActivityModule_BindVelvoNexWebviewFragment.VelvoNexWebviewFragmentSubcomponent {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public VelvoNexWebviewSubcomponent(ApplicationComponentImpl dashboardComponent, DashboardActivitySubcomponentImpl applicationComponent) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Both members are fetched on every call, so each injected fragment gets whatever the parents
     * supply at that moment.
     */
    @Override
    public final void inject(VelvoNexWebviewFragment fragment) {
        // Any other fragment throws ClassCastException.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.applicationComponent.a());
        // The cast narrows loggerProvider.get() to Logger. A provider yielding another type would
        // make this line throw ClassCastException.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger)this.dashboardComponent.loggerProvider.get());
    }
}
