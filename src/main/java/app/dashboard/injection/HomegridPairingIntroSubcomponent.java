/*
 * Injects a HomegridPairingConnectionIntroFragment using only the two parent components. The
 * screen has no view model, so inject sets just the android injector from the dashboard component
 * and the logger from the application component. The subcomponent keeps no fragment reference and
 * takes no saved-state module.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing.HomegridPairingConnectionIntroFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridPairingIntroSubcomponent
        implements DashboardActivityModule_BindHomegridPairingConnectionIntroFragment.HomegridPairingConnectionIntroFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridPairingIntroSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public void inject(HomegridPairingConnectionIntroFragment fragment) {
        // The android injector is set first and the logger second, the same order the view-model
        // screens here use. The logger is read from its provider on each inject call.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.dashboardComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.appComponent.loggerProvider.get());
    }
}
