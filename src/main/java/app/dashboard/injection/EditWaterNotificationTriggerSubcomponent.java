/*
 * Assembles the view model for EditWaterNotificationTriggerFragment from three sources: the
 * application component's notification-rule, location and device repository providers; two
 * DralaVanModule provider methods; and a SavedStateHandle derived from the fragment instance
 * itself. The constructor chains these, in dependency order, into one
 * EditWaterNotificationTriggerViewModel factory. inject then supplies the Android injector, a
 * logger and a lazy view-model factory. The fragment passed to the constructor is bound as a fixed
 * instance, so the saved state comes from that fragment, not from whichever one is later passed to
 * inject.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditWaterNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditWaterNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EditWaterNotificationTriggerSubcomponent implements DashboardActivityModule_BindEditWaterNotificationTriggerFragment.EditWaterNotificationTriggerFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public final ObserveLocationUseCase_Factory observeLocationUseCaseFactory;

  /**
   * Module provider that combines location observation, trigger observation and the default
   * dispatcher into the object the view model observes through.
   */
  public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory observeNotificationTriggerProvider;

  public final RemoveNotificationTriggerUseCase_Factory removeNotificationTriggerUseCaseFactory;

  /**
   * Module provider that combines trigger removal and active-state updates with the default
   * dispatcher.
   */
  public final DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory performGeneralActionsProvider;

  /**
   * Wraps the constructor's fragment argument so the SavedStateHandle provider can depend on it.
   * It is declared with the generic dagger Factory type.
   */
  public final dagger.internal.Factory<EditWaterNotificationTriggerFragment> editWaterNotificationTriggerFragmentProvider;

  public final EditWaterNotificationTriggerViewModel_Factory editWaterNotificationTriggerViewModelProvider;

  public EditWaterNotificationTriggerSubcomponent(ApplicationComponentImpl appComponentImpl,
      DashboardActivitySubcomponentImpl activityComponentImpl,
      EditWaterNotificationTriggerFragmentSavedStateHandleModule editWaterNotificationTriggerFragmentSavedStateHandleModuleParam,
      DralaVanModule dralaVanModuleParam,
      EditWaterNotificationTriggerFragment editWaterNotificationTriggerFragmentParam) {
    this.appComponent = appComponentImpl;
    this.activityComponent = activityComponentImpl;
    // Reads both the locations repository and the device repository. The same device repository
    // provider is reused below for the active-state update use case.
    this.observeLocationUseCaseFactory = ObserveLocationUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider);
    // Takes the module instance as its first argument, so the module's provider method runs on
    // that object. A default-dispatcher factory is created here, and another one is created for
    // the general actions below.
    this.observeNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModuleParam, observeLocationUseCaseFactory, ObserveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // Stored in a field, while the observe and update trigger use cases are built inline. All
    // three read the same notification rules repository provider.
    this.removeNotificationTriggerUseCaseFactory = RemoveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);
    this.performGeneralActionsProvider = DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory.create(dralaVanModuleParam, removeNotificationTriggerUseCaseFactory, UpdateNotificationTriggerActiveStateUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // Must be set before the view-model provider, because the SavedStateHandle factory created
    // there reads this field.
    this.editWaterNotificationTriggerFragmentProvider = InstanceFactory.create(editWaterNotificationTriggerFragmentParam);
    // The SavedStateHandle comes from the handle module paired with the fragment instance, so the
    // view model's saved state is tied to the fragment given at construction.
    this.editWaterNotificationTriggerViewModelProvider = EditWaterNotificationTriggerViewModel_Factory.create(observeNotificationTriggerProvider, performGeneralActionsProvider, EditWaterNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(editWaterNotificationTriggerFragmentSavedStateHandleModuleParam, editWaterNotificationTriggerFragmentProvider));
  }

  @Override
  public final void inject(EditWaterNotificationTriggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // DoubleCheck.lazy postpones building the view model, and with it the SavedStateHandle and the
    // module providers, until the factory first asks for it. After that, this Lazy returns the
    // same instance.
    EditWaterNotificationTriggerFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(editWaterNotificationTriggerViewModelProvider)));
  }
}
