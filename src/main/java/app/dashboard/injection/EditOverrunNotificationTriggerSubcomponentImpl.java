/*
 * Wires up the overrun notification-trigger edit fragment. The constructor builds location,
 * observe, remove and update use-case factories from the application component's repositories. It
 * feeds them through two DralaVanModule provider methods and joins those with a saved-state handle
 * into the view model factory. inject then sets the fragment's android injector, logger and view
 * model factory. The notification rules repository provider feeds the observe, remove and update
 * chains alike.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditOverrunNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditOverrunNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EditOverrunNotificationTriggerSubcomponentImpl implements DashboardActivityModule_BindEditOverrunNotificationTriggerFragment.EditOverrunNotificationTriggerFragmentSubcomponent {
      public final ApplicationComponentImpl applicationComponentImpl;

      public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

      /**
       * Kept as a field and read by simple name when the trigger observer is built, so it has to
       * be assigned first.
       */
      public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

      public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory provideObservesEditNotificationTriggerProvider;

      public final RemoveNotificationTriggerUseCase_Factory removeNotificationTriggerUseCaseProvider;

      public final DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory providePerformsGeneralEditNotificationTriggerActionsProvider;

      public final dagger.internal.Factory fragmentProvider;

      public final EditOverrunNotificationTriggerViewModel_Factory editOverrunNotificationTriggerViewModelProvider;

      /**
       * The two modules and the fragment are not stored as fields; they are only wrapped into the
       * provider factories built below.
       */
      public EditOverrunNotificationTriggerSubcomponentImpl(
          ApplicationComponentImpl applicationComponentImpl,
          DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
          EditOverrunNotificationTriggerFragmentSavedStateHandleModule editOverrunNotificationTriggerFragmentSavedStateHandleModuleParam,
          DralaVanModule dralaVanModuleParam,
          EditOverrunNotificationTriggerFragment editOverrunNotificationTriggerFragmentParam) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Takes the locations repository and the device repository; the device repository goes in
        // as a raw Provider.
        this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Goes through the DralaVanModule instance supplied by the caller. The
        // trigger-observer factory is built inline here and is not kept as a field.
        this.provideObservesEditNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModuleParam, observeLocationUseCaseProvider, ObserveNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Assigned ahead of the actions provider, which reads it by simple name.
        this.removeNotificationTriggerUseCaseProvider = RemoveNotificationTriggerUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider);
        // Mirrors the observe step: the module instance, the stored remove factory, an inline
        // update factory over the rules and device repositories, and a new default-dispatcher
        // factory. The update factory is not kept as a field.
        this.providePerformsGeneralEditNotificationTriggerActionsProvider = DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory.create(dralaVanModuleParam, removeNotificationTriggerUseCaseProvider, UpdateNotificationTriggerActiveStateUseCase_Factory.create(applicationComponentImpl.provideNotificationRulesRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // Wraps the fragment given to the constructor; InstanceFactory rejects a null fragment
        // here.
        this.fragmentProvider = InstanceFactory.create(editOverrunNotificationTriggerFragmentParam);
        // No dispatcher factory goes to this view model factory directly. The two
        // default-dispatcher factories above feed only the module providers.
        this.editOverrunNotificationTriggerViewModelProvider = EditOverrunNotificationTriggerViewModel_Factory.create(provideObservesEditNotificationTriggerProvider, providePerformsGeneralEditNotificationTriggerActionsProvider, EditOverrunNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editOverrunNotificationTriggerFragmentSavedStateHandleModuleParam, fragmentProvider));
      }

      @Override
      public void inject(EditOverrunNotificationTriggerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
        // Each inject wraps the view model factory in a new DoubleCheck.lazy, so a view model is
        // built at most once per injected fragment.
        EditOverrunNotificationTriggerFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(editOverrunNotificationTriggerViewModelProvider)));
      }
    }
