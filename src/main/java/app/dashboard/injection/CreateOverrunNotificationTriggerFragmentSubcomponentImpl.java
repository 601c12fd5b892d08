/*
 * Builds and applies the dependency graph for one CreateOverrunNotificationTriggerFragment. The
 * constructor turns the application component's repository providers, the fragment instance and
 * two module objects into one view-model provider. Along the way it builds use-case provider
 * factories, and none of them builds anything until its get() runs. inject then sets the
 * fragment's android injector from the dashboard activity subcomponent, a logger fetched from the
 * application component, and a ViewModelFactory wrapped around that view-model provider. The
 * constructor must finish before inject, because inject reads the fields the constructor sets.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.CreateOverrunNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.CreateOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateOverrunNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The notification rules repository provider feeds the existence check, the creation use case and
 * the locations-with-filtered-devices use case, so all three read the same application-component
 * field.
 */
public final class CreateOverrunNotificationTriggerFragmentSubcomponentImpl implements DashboardActivityModule_BindCreateOverrunNotificationTriggerFragment.CreateOverrunNotificationTriggerFragmentSubcomponent {
    /**
     * Kept so that inject can fetch the logger from its provider at injection time.
     */
    public final ApplicationComponentImpl applicationComponent;

    /**
     * Kept so that inject can take the fragment's android injector from it.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Only feeds the create-trigger provider below, which takes it as an argument alongside the
     * creation use case.
     */
    public final CheckIfNotificationTriggerExistsUseCase_Factory checkIfNotificationTriggerExistsUseCaseProvider;

    // Fully qualified: the inherited subcomponent Factory interface shadows the simple name.
    public final dagger.internal.Factory<CreateOverrunNotificationTriggerFragment> createOverrunNotificationTriggerFragmentProvider;

    /**
     * Built through the DralaVan module object passed to the constructor, from the existence check
     * and the creation use case, and passed on as the view model's second argument.
     */
    public final DralaVanModule_ProvideCreatesNotificationTriggerFactory provideCreatesNotificationTriggerUseCaseProvider;

    /**
     * The only provider that inject uses; each injection wraps it in a fresh lazy, so the view
     * model is built only when first requested.
     */
    public final CreateOverrunNotificationTriggerViewModel_Factory createOverrunNotificationTriggerViewModelProvider;

    /**
     * Assigned inside the argument list of the view-model factory call in the constructor, not by
     * a statement of its own.
     */
    public final ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider;

    /**
     * The fragment reaches the saved-state factory only through
     * createOverrunNotificationTriggerFragmentProvider; the two module objects are used once here
     * and are not stored.
     */
    public CreateOverrunNotificationTriggerFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, CreateOverrunNotificationTriggerFragmentSavedStateHandleModule createOverrunNotificationTriggerFragmentSavedStateHandleModule, DralaVanModule dralaVanModule, CreateOverrunNotificationTriggerFragment createOverrunNotificationTriggerFragment) {
        this.applicationComponent = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Has to come before the create-trigger provider assignment, which reads this field.
        this.checkIfNotificationTriggerExistsUseCaseProvider = CheckIfNotificationTriggerExistsUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider);
        // Wraps the given fragment so that the saved-state factory can reach it through a
        // provider, and get() returns that same instance each time. It must be set before the
        // view-model line reads it.
        this.createOverrunNotificationTriggerFragmentProvider = InstanceFactory.create(createOverrunNotificationTriggerFragment);
        // The creation use case's provider is built inline and not kept. It reads the notification
        // rules repository provider, like the existence check, plus the device repository provider
        // cast to a raw Provider.
        this.provideCreatesNotificationTriggerUseCaseProvider = DralaVanModule_ProvideCreatesNotificationTriggerFactory.create(dralaVanModule, checkIfNotificationTriggerExistsUseCaseProvider, CreateNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider));
        // One statement both stores the locations-with-filtered-devices provider in its field and
        // passes it as the first argument.
        // DispatcherModule_ProvidesDefaultDispatcherFactory.create() is called twice, once for
        // that use case and once for the view model.
        this.createOverrunNotificationTriggerViewModelProvider = CreateOverrunNotificationTriggerViewModel_Factory.create(observeTriggerAvailableLocationsWithFilteredDevicesUseCaseProvider = ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, ObserveAllLocationsUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider), (Provider) applicationComponentImpl.deviceRepositoryImplProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create()), provideCreatesNotificationTriggerUseCaseProvider, CreateOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(createOverrunNotificationTriggerFragmentSavedStateHandleModule, this.createOverrunNotificationTriggerFragmentProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(final CreateOverrunNotificationTriggerFragment obj) {
        injectCreateOverrunNotificationTriggerFragment(obj);
    }

    /**
     * Order: android injector, then logger, then view-model factory. The logger is fetched from
     * its provider at each call and cast to Logger, and the same fragment is returned.
     */
    private CreateOverrunNotificationTriggerFragment injectCreateOverrunNotificationTriggerFragment(CreateOverrunNotificationTriggerFragment createOverrunNotificationTriggerFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(createOverrunNotificationTriggerFragment, dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(createOverrunNotificationTriggerFragment, (Logger) applicationComponent.loggerProvider.get());
        // DoubleCheck.lazy postpones the provider's get() until the Lazy is first read and then
        // caches that result, so at most one view model comes from each injection's Lazy.
        CreateOverrunNotificationTriggerFragment_MembersInjector.injectViewModelFactory(createOverrunNotificationTriggerFragment, new ViewModelFactory(DoubleCheck.lazy(createOverrunNotificationTriggerViewModelProvider)));
        return createOverrunNotificationTriggerFragment;
    }
}
