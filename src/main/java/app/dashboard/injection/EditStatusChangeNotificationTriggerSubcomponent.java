/*
 * Builds the provider graph for one EditStatusChangeNotificationTriggerFragment and injects that
 * fragment. Repository providers from the application component flow into location and
 * notification-trigger use-case factories. The DralaVanModule turns these into an observing
 * provider and a general-actions provider. Those two, plus a saved-state handle bound to the
 * constructor's fragment, feed the view-model factory. The constructor runs in dependency order,
 * and inject only reads what it stored, wrapping the view-model provider in a new Lazy each time.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditStatusChangeNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Per-fragment graph for EditStatusChangeNotificationTriggerFragment. Both notification trigger
 * bindings go through the same DralaVanModule instance passed to the constructor.
 */
public final class EditStatusChangeNotificationTriggerSubcomponent implements DashboardActivityModule_BindEditStatusChangeNotificationTriggerFragment.EditStatusChangeNotificationTriggerFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    /**
     * Built over the locations and device repository providers; it serves as an input to the
     * observing provider below.
     */
    public final ObserveLocationUseCase_Factory observeLocationUseCaseFactory;
    /**
     * Gets its value through the module passed in, combining location observation, trigger
     * observation and a default dispatcher.
     */
    public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory provideObservesEditNotificationTriggerProvider;
    public final RemoveNotificationTriggerUseCase_Factory removeNotificationTriggerUseCaseFactory;
    /**
     * Gets its value through the same module, combining trigger removal, active-state updates and
     * a default dispatcher.
     */
    public final DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory providePerformsGeneralEditNotificationTriggerActionsProvider;
    public final dagger.internal.Factory fragmentInstanceProvider;
    public final EditStatusChangeNotificationTriggerViewModel_Factory editStatusChangeNotificationTriggerViewModelProvider;

    public EditStatusChangeNotificationTriggerSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent, EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule editStatusChangeNotificationTriggerFragmentSavedStateHandleModuleParam, DralaVanModule dralaVanModuleParam, EditStatusChangeNotificationTriggerFragment fragment) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        observeLocationUseCaseFactory = ObserveLocationUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider);
        // The trigger-observation factory is created inline because no other binding needs it.
        provideObservesEditNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModuleParam, observeLocationUseCaseFactory,
                ObserveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider),
                DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Removal, the active-state update below and observation all read the same notification
        // rules repository provider.
        removeNotificationTriggerUseCaseFactory = RemoveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);
        // A second DispatcherModule factory is created here, so each module binding gets its own
        // default-dispatcher factory object.
        providePerformsGeneralEditNotificationTriggerActionsProvider = DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory.create(dralaVanModuleParam, removeNotificationTriggerUseCaseFactory,
                UpdateNotificationTriggerActiveStateUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider),
                DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Must be set before the view model line, whose saved-state handle factory captures this
        // provider.
        fragmentInstanceProvider = InstanceFactory.create(fragment);
        // Runs last because it needs both module providers and the fragment provider. The
        // saved-state handle factory is built inline from the module passed in.
        editStatusChangeNotificationTriggerViewModelProvider = EditStatusChangeNotificationTriggerViewModel_Factory.create(provideObservesEditNotificationTriggerProvider, providePerformsGeneralEditNotificationTriggerActionsProvider,
                EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editStatusChangeNotificationTriggerFragmentSavedStateHandleModuleParam, fragmentInstanceProvider));
    }

    @Override
    public final void inject(EditStatusChangeNotificationTriggerFragment fragment) {
        // Sets the injector from the dashboard component's a() and then the logger from the
        // application component; both are fetched again on each call.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, screenComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // The view model is not created here; the new Lazy builds it on its first get() and keeps
        // it for later get() calls on that Lazy.
        EditStatusChangeNotificationTriggerFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(editStatusChangeNotificationTriggerViewModelProvider)));
    }
}
