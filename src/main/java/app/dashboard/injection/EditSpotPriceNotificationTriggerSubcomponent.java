/*
 * Wires the spot-price notification-trigger edit screen. The constructor turns notification-rules,
 * location and device repository providers into use cases, and DralaVanModule combines them into
 * an observer provision and an actions provision. The view model factory is then built from those
 * two plus a saved-state handle derived from the fragment. Both module provisions share the one
 * DralaVanModule instance passed in, and each gets its own default-dispatcher factory. inject sets
 * the value from activityComponent.a(), the logger, and a ViewModelFactory that defers view model
 * creation through DoubleCheck.lazy.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditSpotPriceNotificationTriggerFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule_ProvideObservesEditNotificationTriggerFactory;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EditSpotPriceNotificationTriggerSubcomponent
        implements DashboardActivityModule_BindEditSpotPriceNotificationTriggerFragment.EditSpotPriceNotificationTriggerFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl activityComponent;

    /**
     * Stored as a field, but in this class it is read only by the observer provision below.
     */
    public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

    public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory observesEditNotificationTriggerProvider;

    public final RemoveNotificationTriggerUseCase_Factory removeNotificationTriggerUseCaseProvider;

    public final DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory performsGeneralEditNotificationTriggerActionsProvider;

    /**
     * Holds the constructor's fragment; the saved-state handle comes from this instance, not from
     * the fragment later passed to inject.
     */
    public final dagger.internal.Factory fragmentInstanceProvider;

    public final EditSpotPriceNotificationTriggerViewModel_Factory editSpotPriceViewModelProvider;

    public EditSpotPriceNotificationTriggerSubcomponent(ApplicationComponentImpl appComponent,
                                                        DashboardActivitySubcomponentImpl activityComponent,
                                                        EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule editSpotPriceNotificationTriggerFragmentSavedStateHandleModuleParam,
                                                        DralaVanModule dralaVanModuleParam,
                                                        EditSpotPriceNotificationTriggerFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;

        // Location observation combines the locations repository with the device repository; the
        // raw cast drops the device provider's generic type so it fits the parameter.
        this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider);
        // The observer provision takes, in order, the module, location observation, a trigger
        // observer built inline on the notification-rules repository, and a default dispatcher.
        this.observesEditNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModuleParam, observeLocationUseCaseProvider, ObserveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // The remove, observe and update-active-state use cases all read
        // provideNotificationRulesRepositoryProvider, so they act on the same rules repository.
        this.removeNotificationTriggerUseCaseProvider = RemoveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);
        // The actions provision follows the observer one: module, removal, an inline active-state
        // updater that also needs the device repository, and a separate default-dispatcher
        // factory.
        this.performsGeneralEditNotificationTriggerActionsProvider = DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory.create(dralaVanModuleParam, removeNotificationTriggerUseCaseProvider, UpdateNotificationTriggerActiveStateUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // This must be assigned before the view model factory, because its saved-state argument
        // reads this field.
        this.fragmentInstanceProvider = InstanceFactory.create(fragment);
        // The view model takes the observer, the actions and the saved-state handle by position;
        // the saved-state factory is built inline because nothing else here reads it.
        this.editSpotPriceViewModelProvider = EditSpotPriceNotificationTriggerViewModel_Factory.create(
                observesEditNotificationTriggerProvider,
                performsGeneralEditNotificationTriggerActionsProvider,
                EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editSpotPriceNotificationTriggerFragmentSavedStateHandleModuleParam, fragmentInstanceProvider));
    }

    @Override
    public void inject(EditSpotPriceNotificationTriggerFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
        // The logger is fetched eagerly here; the view model is not created until the lazy wrapper
        // below is first asked for it.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // A new DoubleCheck.lazy per inject call, so what one call caches is not shared with the
        // next.
        EditSpotPriceNotificationTriggerFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(editSpotPriceViewModelProvider)));
    }
}
