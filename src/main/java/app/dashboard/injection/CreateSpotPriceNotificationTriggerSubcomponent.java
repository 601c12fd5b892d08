/*
 * Builds the dependency graph for one CreateSpotPriceNotificationTriggerFragment and injects it.
 * The constructor chains Dagger factories. A locations use case feeds the trigger-locations use
 * case. A trigger-exists check and a create use case feed the DralaVan module's create-trigger
 * provider. The fragment itself feeds the saved-state-handle provider. All of these end in the
 * view model factory, while repositories, the logger and dispatchers come from the two parent
 * components. The factories only hold providers, so no use case or view model is built until some
 * get() is called after inject.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateSpotPriceNotificationTriggerFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule_ProvideCreatesNotificationTriggerFactory;
import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CreateSpotPriceNotificationTriggerSubcomponent
        implements DashboardActivityModule_BindCreateSpotPriceNotificationTriggerFragment.CreateSpotPriceNotificationTriggerFragmentSubcomponent {
    public final ApplicationComponentImpl dashboardComponent;
    public final DashboardActivitySubcomponentImpl applicationComponent;
    public final ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory
            observeTriggerLocationsUseCaseFactory;
    public final dagger.internal.Factory fragmentFactory;
    public final CheckIfNotificationTriggerExistsUseCase_Factory checkTriggerExistsUseCaseFactory;
    public final DralaVanModule_ProvideCreatesNotificationTriggerFactory createNotificationTriggerFactory;
    public final CreateSpotPriceNotificationTriggerViewModel_Factory viewModelFactory;

    public CreateSpotPriceNotificationTriggerSubcomponent(ApplicationComponentImpl dashboardComponent,
                                                          DashboardActivitySubcomponentImpl applicationComponent, CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule savedStateHandleModule,
                                                          DralaVanModule dralaVanModule, CreateSpotPriceNotificationTriggerFragment fragment) {
        this.dashboardComponent = dashboardComponent;
        this.applicationComponent = applicationComponent;
        // Kept as a local because only the trigger-locations factory on the next line consumes it.
        // It reads the same locations repository provider from dashboardComponent.
        ObserveAllLocationsUseCase_Factory observeAllLocationsUseCaseFactory = ObserveAllLocationsUseCase_Factory.create(dashboardComponent.provideLocationsRepositoryProvider);
        // The raw Provider cast lets deviceRepositoryImplProvider fit the factory's parameter. A
        // separate default-dispatcher provider is also created for the view model below.
        this.observeTriggerLocationsUseCaseFactory = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory.create(dashboardComponent.provideNotificationRulesRepositoryProvider, observeAllLocationsUseCaseFactory, (Provider) dashboardComponent.deviceRepositoryImplProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Assigned before the next line because the create-trigger provider takes this factory as
        // an input. Swapping the two lines would pass null.
        this.checkTriggerExistsUseCaseFactory = CheckIfNotificationTriggerExistsUseCase_Factory.create(dashboardComponent.provideNotificationRulesRepositoryProvider);
        // The create use case factory is built inline, so it is reachable only through this module
        // provider. It shares the notification rules and device repository providers with the
        // factories above.
        this.createNotificationTriggerFactory = DralaVanModule_ProvideCreatesNotificationTriggerFactory.create(dralaVanModule, this.checkTriggerExistsUseCaseFactory, CreateNotificationTriggerUseCase_Factory.create(dashboardComponent.provideNotificationRulesRepositoryProvider, (Provider) dashboardComponent.deviceRepositoryImplProvider));
        // Always returns the fragment given to this constructor, which lets the saved-state-handle
        // provider reach that fragment.
        this.fragmentFactory = InstanceFactory.create(fragment);
        // Must come after the field assignments above, since it captures
        // observeTriggerLocationsUseCaseFactory, createNotificationTriggerFactory and
        // fragmentFactory by value.
        this.viewModelFactory = CreateSpotPriceNotificationTriggerViewModel_Factory.create(this.observeTriggerLocationsUseCaseFactory, this.createNotificationTriggerFactory, CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(savedStateHandleModule, this.fragmentFactory), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(CreateSpotPriceNotificationTriggerFragment fragment) {
        // Base-class members go in first: the injector from applicationComponent.a(), then the
        // logger taken from dashboardComponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.dashboardComponent.loggerProvider.get());
        // DoubleCheck.lazy caches the first get() of the view model factory. Each inject call
        // wraps a new lazy in a new ViewModelFactory, so that caching does not carry across calls.
        CreateSpotPriceNotificationTriggerFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelFactory)));
    }
}
