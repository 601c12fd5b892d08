/*
 * Builds one ValtaNexCardSettingsFragment's object graph in its constructor and hands it over in
 * inject(). The constructor wraps the fragment for saved state, makes refresh, card-observation,
 * location-observation and removal factories from application providers, and feeds them with a
 * default dispatcher into viewModelFactory. inject() sets the fragment's android injector, its
 * logger and a ViewModelFactory that resolves the chain lazily.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.ValtaNexCardSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexCardSettingsFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase_Factory;
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Object graph for one ValtaNexCardSettingsFragment. It wires card refresh, card and location
 * observation, and removal into its view model.
 */
public final class ValtaNexCardSettingsFragmentSubcomponentImpl implements DashboardActivityModule_BindValtaNexCardSettingsFragment.ValtaNexCardSettingsFragmentSubcomponent {
    /**
     * Holds the ApplicationComponentImpl, whose providers feed every use case here and whose
     * loggerProvider inject() reads.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Holds the DashboardActivitySubcomponentImpl, and inject() passes the result of its a() to
     * injectAndroidInjector.
     */
    public final DashboardActivitySubcomponentImpl applicationComponent;
    /**
     * Wraps the constructor's fragment. That instance, not the one passed to inject(), is where
     * the view model's saved state comes from.
     */
    public final dagger.internal.Factory<ValtaNexCardSettingsFragment> fragmentInstanceFactory;
    public final ObserveLocationUseCase_Factory observeLocationUseCaseFactory;
    /**
     * Holds an ObserveLocationCardUseCase factory over the ValtaNex repository provider, separate
     * from observeLocationUseCaseFactory, which reads the locations and device providers.
     */
    public final ObserveLocationCardUseCase_Factory observeLocationUseCaseProvider;
    public final RefreshValtaNexCardsUseCase_Factory refreshValtaNexCardsUseCaseProvider;
    /**
     * Takes six inputs in order: saved state, refresh, card observation, location observation,
     * removal and a default dispatcher.
     */
    public final ValtaNexCardSettingsViewModel_Factory viewModelFactory;
    public final ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory valtaNexCardSettingsFragmentSavedStateHandleModuleProvideSavedStateHandleProvider;

    public ValtaNexCardSettingsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, ValtaNexCardSettingsFragmentSavedStateHandleModule valtaNexCardSettingsFragmentSavedStateHandleModule, ValtaNexCardSettingsFragment valtaNexCardSettingsFragment) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
        this.activityComponent = applicationComponentImpl;
        this.fragmentInstanceFactory = InstanceFactory.create(valtaNexCardSettingsFragment);
        // Must follow fragmentInstanceFactory, which it reads, and precede viewModelFactory, which
        // reads it.
        this.valtaNexCardSettingsFragmentSavedStateHandleModuleProvideSavedStateHandleProvider = ValtaNexCardSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(valtaNexCardSettingsFragmentSavedStateHandleModule, this.fragmentInstanceFactory);
        // Refresh, card observation and removal all draw on the same valtaNexRepositoryProvider.
        this.refreshValtaNexCardsUseCaseProvider = RefreshValtaNexCardsUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        this.observeLocationUseCaseProvider = ObserveLocationCardUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider);
        this.observeLocationUseCaseFactory = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // The removal use case combines the ValtaNex repository provider with
        // deleteSubscriptionUseCaseProvider and, like the dispatcher, is built inline without a
        // field.
        this.viewModelFactory = ValtaNexCardSettingsViewModel_Factory.create(this.valtaNexCardSettingsFragmentSavedStateHandleModuleProvideSavedStateHandleProvider, this.refreshValtaNexCardsUseCaseProvider, this.observeLocationUseCaseProvider, this.observeLocationUseCaseFactory, RemoveValtaNexFromLocationUseCase_Factory.create(applicationComponentImpl.provideValtaNexRepositoryProvider, applicationComponentImpl.deleteSubscriptionUseCaseProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(ValtaNexCardSettingsFragment valtaNexCardSettingsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(valtaNexCardSettingsFragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(valtaNexCardSettingsFragment, (Logger) this.activityComponent.loggerProvider.get());
        ValtaNexCardSettingsFragment_MembersInjector.injectViewModelFactory(valtaNexCardSettingsFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelFactory)));
    }
}
