/*
 * Wires the dependencies for ChangeThresholdValueFragment and injects them into a fragment. The
 * constructor builds a chain of factories that ends in the view model factory. The chain draws on
 * the application component's repository providers, the DralaVanModule, the saved-state-handle
 * module and the fragment passed in. inject then gives the fragment an Android injector from the
 * dashboard parent, a logger from the application component, and a ViewModelFactory wrapping that
 * view model factory in DoubleCheck.lazy. The saved-state handle comes from the fragment given to
 * the constructor, so each subcomponent is tied to that one fragment instance.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.ChangeThresholdValueFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.ChangeThresholdValueFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindChangeThresholdValueFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule_ProvideObservesEditNotificationTriggerFactory;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.ChangeThresholdValueViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ChangeThresholdValueSubcomponent
        implements DashboardActivityModule_BindChangeThresholdValueFragment.ChangeThresholdValueFragmentSubcomponent {
    /**
     * Kept so inject can read loggerProvider when it runs; the constructor reads the repository
     * providers straight from its parameter.
     */
    public final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Read on each inject call for the value passed as the fragment's Android injector.
     */
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Built over the locations repository and the device repository provider; it feeds only the
     * edit-notification-trigger factory below.
     */
    public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

    /**
     * Module-provided observer for the trigger being edited; first argument to the view model
     * factory.
     */
    public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory provideObservesEditNotificationTriggerProvider;

    /**
     * Built over the notification rules repository and the device repository; second argument to
     * the view model factory.
     */
    public final UpdateNotificationTriggerActiveStateUseCase_Factory updateNotificationTriggerActiveStateUseCaseProvider;

    /**
     * Holds the fragment passed to the constructor, typed as raw Factory. The saved-state handle
     * is derived from this instance, not from whatever fragment is later passed to inject.
     */
    public final dagger.internal.Factory changeThresholdValueFragmentInstanceProvider;

    /**
     * The only factory inject uses; every other provider field exists to feed it.
     */
    public final ChangeThresholdValueViewModel_Factory changeThresholdValueViewModelProvider;

    public ChangeThresholdValueSubcomponent(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
            ChangeThresholdValueFragmentSavedStateHandleModule changeThresholdValueFragmentSavedStateHandleModuleParam,
            DralaVanModule dralaVanModuleParam,
            ChangeThresholdValueFragment changeThresholdValueFragmentInstance) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // The notification-trigger observer and the default-dispatcher factory are created inline
        // and kept in no field.
        this.provideObservesEditNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModuleParam, observeLocationUseCaseProvider, ObserveNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        this.updateNotificationTriggerActiveStateUseCaseProvider = UpdateNotificationTriggerActiveStateUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // InstanceFactory lets the fixed fragment instance be supplied where a provider is
        // expected, here to the saved-state-handle factory.
        this.changeThresholdValueFragmentInstanceProvider = InstanceFactory.create(changeThresholdValueFragmentInstance);
        // Arguments in order: trigger observer, active-state updater, saved-state handle built
        // from the module and the fragment provider, and a default-dispatcher factory. That
        // factory is a separate one from the factory given to the trigger observer.
        this.changeThresholdValueViewModelProvider = ChangeThresholdValueViewModel_Factory.create(provideObservesEditNotificationTriggerProvider, updateNotificationTriggerActiveStateUseCaseProvider, ChangeThresholdValueFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(changeThresholdValueFragmentSavedStateHandleModuleParam, changeThresholdValueFragmentInstanceProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public void inject(ChangeThresholdValueFragment changeThresholdValueFragmentInstance) {
        // Whatever the parent's a() returns is injected as the fragment's Android injector on
        // every call.
        DaggerFragment_MembersInjector.injectAndroidInjector(changeThresholdValueFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched when inject runs, not at construction, and cast from the
        // provider's untyped result.
        BaseVelvoNexFragment_MembersInjector.injectLogger(changeThresholdValueFragmentInstance, (Logger) applicationComponentImpl.loggerProvider.get());
        // DoubleCheck.lazy builds the view model on the Lazy's first get() and returns that same
        // instance afterward. A new Lazy is made per inject call, so caching holds only within one
        // call's factory.
        ChangeThresholdValueFragment_MembersInjector.injectViewModelFactory(changeThresholdValueFragmentInstance, new ViewModelFactory<>(DoubleCheck.lazy(changeThresholdValueViewModelProvider)));
    }
}
