/*
 * Builds the dependency graph for the edit screen of a threshold-exceeded notification trigger and
 * injects it into that fragment. The constructor chains factories in a fixed order. Location and
 * trigger observation feed one module-provided observer. Removal and active-state updates feed a
 * module-provided actions object. The fragment itself feeds a saved-state-handle provider. All
 * three go into the view model factory, which inject then wraps lazily after setting the base
 * members. Unlike the simpler subcomponents, this one needs the fragment and two module instances
 * at construction.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditThresholdExceededNotificationTriggerFragment;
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
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class EditThresholdExceededNotificationTriggerSubcomponent implements DashboardActivityModule_BindEditThresholdExceededNotificationTriggerFragment.EditThresholdExceededNotificationTriggerFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  /**
   * Kept as a field because the observer provider built next takes it as an input.
   */
  public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

  public final DralaVanModule_ProvideObservesEditNotificationTriggerFactory observesEditNotificationTriggerProvider;

  public final RemoveNotificationTriggerUseCase_Factory removeNotificationTriggerUseCaseProvider;

  public final DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory providePerformsGeneralEditNotificationTriggerActionsProvider;

  /**
   * Wraps the fragment instance given to the constructor and is, with the module, the only input
   * to the saved-state handle provider.
   */
  public final dagger.internal.Factory fragmentProvider;

  public final EditThresholdExceededNotificationTriggerViewModel_Factory editThresholdExceededNotificationTriggerViewModelProvider;

  public EditThresholdExceededNotificationTriggerSubcomponent(
      ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl activityComponent,
      EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule savedStateHandleModule,
      DralaVanModule dralaVanModule,
      EditThresholdExceededNotificationTriggerFragment fragmentArg) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider,
            (Provider) appComponent.deviceRepositoryImplProvider);
    // Each assignment here reads fields assigned above it, so these assignments must keep their
    // order.
    this.observesEditNotificationTriggerProvider = DralaVanModule_ProvideObservesEditNotificationTriggerFactory.create(dralaVanModule,
            observeLocationUseCaseProvider,
            ObserveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider),
            DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // The same notification rules repository provider feeds the observe, remove and update use
    // cases, so all three draw on one repository provider.
    this.removeNotificationTriggerUseCaseProvider = RemoveNotificationTriggerUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider);
    // Built from the module instance passed in, the removal provider above, and an active-state
    // update use case that also takes the device repository provider.
    this.providePerformsGeneralEditNotificationTriggerActionsProvider = DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory.create(dralaVanModule,
            removeNotificationTriggerUseCaseProvider,
            UpdateNotificationTriggerActiveStateUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider),
            DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    // InstanceFactory returns this same fragment on every get.
    this.fragmentProvider = InstanceFactory.create(fragmentArg);
    // The saved-state handle provider is created here from the module and the fragment provider,
    // and goes straight into the view model factory instead of a field.
    this.editThresholdExceededNotificationTriggerViewModelProvider = EditThresholdExceededNotificationTriggerViewModel_Factory.create(observesEditNotificationTriggerProvider, providePerformsGeneralEditNotificationTriggerActionsProvider,
            EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(savedStateHandleModule, fragmentProvider));
  }

  @Override
  public final void inject(EditThresholdExceededNotificationTriggerFragment fragment) {
    // Base members are set before the view model factory, the same order every inject method here
    // follows.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
    // The view model is built only when the factory first asks for it, then reused by that
    // factory.
    EditThresholdExceededNotificationTriggerFragment_MembersInjector.injectViewModelFactory(fragment,
        new ViewModelFactory<>(DoubleCheck.lazy(editThresholdExceededNotificationTriggerViewModelProvider)));
  }
}
