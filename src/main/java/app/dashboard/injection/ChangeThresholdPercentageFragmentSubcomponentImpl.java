/*
 * Builds the dependency graph for one ChangeThresholdPercentageFragment and injects its members.
 * The constructor chains Dagger factories in dependency order: application-level repositories feed
 * the location and notification-trigger use cases, those feed the edit-trigger observer, and that
 * observer, the active-state updater, a saved-state handle read from the fragment instance and a
 * default dispatcher feed the view model factory. inject() then sets three members on a fragment:
 * the Android injector, the application logger and a ViewModelFactory. The view model is reached
 * only through a DoubleCheck lazy wrapper, so it is not requested until the fragment asks for it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.ChangeThresholdPercentageFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.ChangeThresholdPercentageFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindChangeThresholdPercentageFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule_ProvideObservesEditNotificationTriggerFactory;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.ChangeThresholdPercentageViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
public final class ChangeThresholdPercentageFragmentSubcomponentImpl
        implements DashboardActivityModule_BindChangeThresholdPercentageFragment.ChangeThresholdPercentageFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Combines the application's locations repository with the device repository; it is consumed
     * only by the edit-trigger observer below.
     */
    public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

    /**
     * Feeds the view model factory, so it must be assigned before
     * changeThresholdPercentageViewModelProvider.
     */
    public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory provideObservesEditNotificationTriggerProvider;

    public final UpdateNotificationTriggerActiveStateUseCase_Factory updateNotificationTriggerActiveStateUseCaseProvider;
    /**
     * Wraps the fragment given to the constructor so the saved-state handle module can obtain it
     * through a provider.
     */
    public final dagger.internal.Factory changeThresholdPercentageFragmentInstanceProvider;

    public final ChangeThresholdPercentageViewModel_Factory changeThresholdPercentageViewModelProvider;

    /**
     * Field order matters: each factory is created from providers assigned above it, so moving a
     * line ahead of its inputs would pass null into a create call.
     */
    public ChangeThresholdPercentageFragmentSubcomponentImpl(
            ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
            ChangeThresholdPercentageFragmentSavedStateHandleModule changeThresholdPercentageFragmentSavedStateHandleModuleParam,
            DralaVanModule dralaVanModuleParam,
            ChangeThresholdPercentageFragment changeThresholdPercentageFragmentInstance) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // The device repository provider is passed as a raw Provider; the same provider is also
        // used by the active-state use case.
        this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // The notification-rules repository provider is shared with the active-state use case, so
        // both read from the same application-level source.
        this.provideObservesEditNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModuleParam, observeLocationUseCaseProvider, ObserveNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        this.updateNotificationTriggerActiveStateUseCaseProvider = UpdateNotificationTriggerActiveStateUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Must run before the view model factory is built, because the saved-state handle factory
        // takes this provider as an input.
        this.changeThresholdPercentageFragmentInstanceProvider = InstanceFactory.create(changeThresholdPercentageFragmentInstance);
        // Four inputs in this order: trigger observer, active-state updater, saved-state handle
        // (derived from the module and the fragment instance), and a default dispatcher.
        this.changeThresholdPercentageViewModelProvider = ChangeThresholdPercentageViewModel_Factory.create(provideObservesEditNotificationTriggerProvider, updateNotificationTriggerActiveStateUseCaseProvider, ChangeThresholdPercentageFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(changeThresholdPercentageFragmentSavedStateHandleModuleParam, changeThresholdPercentageFragmentInstanceProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }
    @Override
    public void inject(ChangeThresholdPercentageFragment changeThresholdPercentageFragmentInstance) {
        // Sets the Android injector first, taking it from the dashboard activity component's a()
        // method.
        DaggerFragment_MembersInjector.injectAndroidInjector(changeThresholdPercentageFragmentInstance, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched from the application component on each inject call and cast to
        // Logger.
        BaseVelvoNexFragment_MembersInjector.injectLogger(changeThresholdPercentageFragmentInstance, (Logger) applicationComponentImpl.loggerProvider.get());
        // Each inject call makes a new ViewModelFactory around a new DoubleCheck lazy; within one
        // factory the view model provider's get() runs at most once, but a second inject yields a
        // separate lazy and so a separate view model.
        ChangeThresholdPercentageFragment_MembersInjector.injectViewModelFactory(changeThresholdPercentageFragmentInstance, new ViewModelFactory<>(DoubleCheck.lazy(changeThresholdPercentageViewModelProvider)));
    }
}
