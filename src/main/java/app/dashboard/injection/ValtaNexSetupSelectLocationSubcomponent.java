/*
 * Wires two view model factories for ValtaNexSetupSelectLocationFragment and injects them, along
 * with an Android injector and a logger. The setup view model draws on the application's ValtaNex
 * meter holder, an add-card use case over the ValtaNex repository, and the default dispatcher. The
 * location view model draws on a single supported-locations use case. Each inject call wraps both
 * factories in separate DoubleCheck.lazy instances. Each Lazy therefore builds its view model at
 * most once.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupSelectLocationFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveSupportedLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for ValtaNexSetupSelectLocationFragment. It supplies two view model factories: the
 * setup view model, injected as the shared factory, and the screen's own location view model.
 */
public final class ValtaNexSetupSelectLocationSubcomponent
        implements DashboardActivityModule_BindValtaNexSetupSelectLocationFragment.ValtaNexSetupSelectLocationFragmentSubcomponent {
    /**
     * Kept for loggerProvider, which inject reads when it runs.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Read on each inject call for the value passed as the fragment's Android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Goes into the fragment's shared view model factory slot.
     */
    public final ValtaNexSetupViewModel_Factory valtaNexSetupViewModelProvider;

    /**
     * Goes into the fragment's own view model factory slot.
     */
    public final ValtaNexSetupSelectLocationViewModel_Factory valtaNexSetupSelectLocationViewModelProvider;

    public ValtaNexSetupSelectLocationSubcomponent(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Used solely by the setup view model, so it stays a local and is not kept as a field.
        AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        // Arguments in order: meter holder, add-card use case, default-dispatcher factory.
        this.valtaNexSetupViewModelProvider = ValtaNexSetupViewModel_Factory.create(applicationComponentImpl.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Supported locations come from all user locations plus the ValtaNex repository, with the
        // logger passed along to that use case.
        this.valtaNexSetupSelectLocationViewModelProvider = ValtaNexSetupSelectLocationViewModel_Factory.create(ObserveSupportedLocationsUseCase_Factory.create(ObserveAllLocationsUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider), applicationComponentImpl.provideValtaNexRepositoryProvider, applicationComponentImpl.loggerProvider));
    }

    @Override
    public void inject(
            ValtaNexSetupSelectLocationFragment valtaNexSetupSelectLocationFragmentInstance) {
        // Whatever the parent's a() returns is set as the fragment's Android injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(valtaNexSetupSelectLocationFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched at inject time and cast from the provider's untyped result.
        BaseVelvoNexFragment_MembersInjector.injectLogger(valtaNexSetupSelectLocationFragmentInstance, (Logger) applicationComponentImpl.loggerProvider.get());
        // Both slots take the same ViewModelFactory type, so swapping the two providers here would
        // still compile and give each slot the other view model.
        ValtaNexSetupSelectLocationFragment_MembersInjector.injectSharedViewModelFactory(valtaNexSetupSelectLocationFragmentInstance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelProvider)));
        // A separate Lazy from the shared one, so the two view models are cached independently.
        ValtaNexSetupSelectLocationFragment_MembersInjector.injectViewModelFactory(valtaNexSetupSelectLocationFragmentInstance, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupSelectLocationViewModelProvider)));
    }
}
