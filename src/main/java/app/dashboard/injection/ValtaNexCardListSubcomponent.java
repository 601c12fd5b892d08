/*
 * Wires the injector for the ValtaNex card list fragment. The constructor builds refresh and
 * observe card use cases plus a locations-by-subscription-provider use case, then combines the
 * three into the view-model provider. inject sets the fragment's Android injector, logger and a
 * ViewModelFactory over a lazy view model, reading only providers stored at construction.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexCardListFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase_Factory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.ObserveValtaNexCardsListUseCase_Factory;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for ValtaNexCardListFragment. It takes neither the fragment nor a saved-state module,
 * so its view model receives no SavedStateHandle.
 */
public final class ValtaNexCardListSubcomponent implements DashboardActivityModule_BindValtaNexCardListFragment.ValtaNexCardListFragmentSubcomponent {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;
    /**
     * Observes the card list through the application's ValtaNex repository provider.
     */
    public final ObserveValtaNexCardsListUseCase_Factory observeValtaNexCardsListUseCaseProvider;
    /**
     * Refreshes cards through the same repository provider that the observer uses.
     */
    public final RefreshValtaNexCardsUseCase_Factory refreshValtaNexCardsUseCaseProvider;
    /**
     * Final provider for the view model; inject wraps it in a fresh Lazy on each call.
     */
    public final ValtaNexCardListViewModel_Factory viewModelProvider;

    /**
     * Built from the two parent components alone, so the fragment passed to inject is the only
     * fragment this subcomponent sees.
     */
    public ValtaNexCardListSubcomponent(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // The refresh and observe use cases share one ValtaNex repository provider.
        this.refreshValtaNexCardsUseCaseProvider = RefreshValtaNexCardsUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
        this.observeValtaNexCardsListUseCaseProvider = ObserveValtaNexCardsListUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
        // The locations use case is created inline because nothing else here needs it; arguments
        // follow create's order: refresh, observe, then locations.
        this.viewModelProvider = ValtaNexCardListViewModel_Factory.create(this.refreshValtaNexCardsUseCaseProvider, this.observeValtaNexCardsListUseCaseProvider, ObserveLocationsBySubscriptionProviderUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider));
    }

    @Override
    public final void inject(ValtaNexCardListFragment valtaNexCardListFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(valtaNexCardListFragment, this.dashboardComponent.a());
        // The logger provider is queried on every inject, so whether fragments share a logger
        // depends on that provider's scoping in the application component.
        BaseVelvoNexFragment_MembersInjector.injectLogger(valtaNexCardListFragment, (Logger) this.appComponent.loggerProvider.get());
        // The view model is built at most once for this fragment, when the factory first reads the
        // Lazy.
        ValtaNexCardListFragment_MembersInjector.injectViewModelFactory(valtaNexCardListFragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
