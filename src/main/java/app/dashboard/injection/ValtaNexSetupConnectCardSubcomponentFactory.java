/*
 * Each create call returns a new injector for the given connect-card fragment, with no caching
 * between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupConnectCardFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Makes the injector for ValtaNexSetupConnectCardFragment. Every injector it creates shares the
 * application and dashboard activity components held here.
 */
public final class ValtaNexSetupConnectCardSubcomponentFactory
        implements DashboardActivityModule_BindValtaNexSetupConnectCardFragment.ValtaNexSetupConnectCardFragmentSubcomponent.Factory {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl activityComponent;

    public ValtaNexSetupConnectCardSubcomponentFactory(ApplicationComponentImpl appComponent,
                                                        DashboardActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public AndroidInjector<ValtaNexSetupConnectCardFragment> create(ValtaNexSetupConnectCardFragment fragment) {
        // A null fragment throws here; otherwise the fragment is neither stored nor passed on,
        // because the injector's constructor takes only the two components and receives the
        // fragment later through inject.
        Preconditions.checkNotNull(fragment);
        // Nothing is cached, so two calls yield two injectors, each building its own provider
        // graph in its constructor.
        return new ValtaNexSetupConnectCardSubcomponent(appComponent, activityComponent);
    }
}
