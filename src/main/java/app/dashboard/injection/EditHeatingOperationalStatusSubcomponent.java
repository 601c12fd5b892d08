/*
 * Wires the object graph for one EditHeatingOperationalStatusNotificationTriggerFragment. The
 * constructor builds a chain of factories from the application component's repository providers,
 * the given DralaVanModule and the fragment, ending in viewModelFactory. inject() then sets the
 * fragment's android injector, its logger and a ViewModelFactory wrapping that chain. The
 * constructor steps run in dependency order because later factories read fields set by earlier
 * ones.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditHeatingOperationalStatusNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The saved state the view model sees comes from the fragment given to the constructor, not from
 * the one passed to inject().
 */
public final class EditHeatingOperationalStatusSubcomponent implements DashboardActivityModule_BindEditHeatingOperationalStatusNotificationTriggerFragment.EditHeatingOperationalStatusNotificationTriggerFragmentSubcomponent {
    /**
     * Holds the ApplicationComponentImpl, and inject() reads its loggerProvider.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Holds the DashboardActivitySubcomponentImpl, and inject() passes the result of its a() to
     * injectAndroidInjector.
     */
    public final DashboardActivitySubcomponentImpl applicationComponent;
    /**
     * Wraps the constructor's fragment so the saved-state-handle factory can take it as a
     * dependency.
     */
    public final dagger.internal.Factory<EditHeatingOperationalStatusNotificationTriggerFragment> fragmentInstanceFactory;
    public final ObserveLocationUseCase_Factory observeLocationUseCaseFactory;
    public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory observeNotificationTriggerFactory;
    public final RemoveNotificationTriggerUseCase_Factory removeNotificationTriggerUseCaseFactory;
    public final DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory provideTriggerActionsFactory;
    /**
     * End of the factory chain. inject() wraps it in DoubleCheck.lazy, so it is asked for a view
     * model only on first use and at most once per Lazy.
     */
    public final EditHeatingOperationalStatusNotificationTriggerViewModel_Factory viewModelFactory;

    public EditHeatingOperationalStatusSubcomponent(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule editHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule, DralaVanModule dralaVanModule, EditHeatingOperationalStatusNotificationTriggerFragment editHeatingOperationalStatusNotificationTriggerFragment) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
        this.activityComponent = applicationComponentImpl;
        // Must be assigned before observeNotificationTriggerFactory, which reads this field.
        this.observeLocationUseCaseFactory = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Both trigger factories take the caller's dralaVanModule instance. Each gets
        // its own default-dispatcher factory.
        this.observeNotificationTriggerFactory = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModule, this.observeLocationUseCaseFactory, ObserveNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Kept in a field because provideTriggerActionsFactory reads it next. Removal and the
        // active-state update use provideNotificationRulesRepositoryProvider, the same provider
        // the observe use case gets.
        this.removeNotificationTriggerUseCaseFactory = RemoveNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider);
        this.provideTriggerActionsFactory = DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory.create(dralaVanModule, this.removeNotificationTriggerUseCaseFactory, UpdateNotificationTriggerActiveStateUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Must be set before viewModelFactory, whose saved-state-handle factory is built from it.
        this.fragmentInstanceFactory = InstanceFactory.create(editHeatingOperationalStatusNotificationTriggerFragment);
        // Combines the observe and action factories with a saved-state-handle factory made from
        // the given module and the fragment wrapper.
        this.viewModelFactory = EditHeatingOperationalStatusNotificationTriggerViewModel_Factory.create(this.observeNotificationTriggerFactory, this.provideTriggerActionsFactory, EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule, this.fragmentInstanceFactory));
    }

    @Override
    public final void inject(EditHeatingOperationalStatusNotificationTriggerFragment editHeatingOperationalStatusNotificationTriggerFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(editHeatingOperationalStatusNotificationTriggerFragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(editHeatingOperationalStatusNotificationTriggerFragment, (Logger) this.activityComponent.loggerProvider.get());
        // Each inject call builds a new ViewModelFactory around a new Lazy, so injecting the same
        // fragment twice replaces the first wrapper with an unresolved one.
        EditHeatingOperationalStatusNotificationTriggerFragment_MembersInjector.injectViewModelFactory(editHeatingOperationalStatusNotificationTriggerFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelFactory)));
    }
}
