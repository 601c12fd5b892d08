/*
 * Wires both view models used by the ValtaNex connect-card screen and injects their factories into
 * the fragment. The constructor builds a card-to-location use case and a meter-key use case from
 * the same application repository. It pairs each with the shared meter holder and a default
 * dispatcher, and keeps the two view model factories as fields. inject sets the value from
 * activityComponent.a() and the logger, then the shared factory and the screen factory, each
 * behind its own DoubleCheck.lazy.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupConnectCardFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for ValtaNexSetupConnectCardFragment. It supplies two view model factories: one for
 * ValtaNexSetupViewModel, injected as the shared factory, and one for this screen's own view
 * model.
 */
public final class ValtaNexSetupConnectCardSubcomponent
        implements DashboardActivityModule_BindValtaNexSetupConnectCardFragment.ValtaNexSetupConnectCardFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl activityComponent;

    /**
     * Read by inject, which passes it to injectSharedViewModelFactory.
     */
    public final ValtaNexSetupViewModel_Factory valtaNexSetupViewModelProvider;

    /**
     * Read by inject, which passes it to injectViewModelFactory.
     */
    public final ValtaNexSetupConnectCardViewModel_Factory connectCardViewModelProvider;

    public ValtaNexSetupConnectCardSubcomponent(ApplicationComponentImpl appComponent,
                                                 DashboardActivitySubcomponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;

        // Local because only the setup view model uses it. It reads the same
        // valtaNexRepositoryProvider as the meter-key lookup below.
        AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
        // Both view models take appComponent.valtaNexMeterHolderProvider, so whatever the holder
        // keeps is reachable from each of them.
        this.valtaNexSetupViewModelProvider = ValtaNexSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // The screen view model takes, by position, a meter-key lookup built inline with the
        // logger, the meter holder, and a dispatcher factory separate from the setup view model's.
        this.connectCardViewModelProvider = ValtaNexSetupConnectCardViewModel_Factory.create(GetMeterKeyUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider, appComponent.loggerProvider), appComponent.provideValtaNexMeterHolderProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(ValtaNexSetupConnectCardFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
        // The logger is resolved at inject time; neither view model is created during injection.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // The two factories get separate lazy wrappers, so getting one view model does not create
        // the other.
        ValtaNexSetupConnectCardFragment_MembersInjector.injectSharedViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelProvider)));
        ValtaNexSetupConnectCardFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(connectCardViewModelProvider)));
    }
}
