/*
 * Builds ObservesEditNotificationTrigger through
 * DralaVanModule.provideObservesEditNotificationTrigger. It combines a location-observing use
 * case, a trigger-observing use case and a coroutine dispatcher. All three are held as providers
 * and resolved freshly on each get(), then passed to the module method. The module's result is
 * rejected if it is null.
 */
package com.norriria.watts.velvonex.feature.dralavan;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.ObservesEditNotificationTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier entry records that the dispatcher dependency is the one bound under
 * DefaultDispatcher, not just any CoroutineDispatcher. If the qualifier in the module changes, the
 * dispatcher supplied here changes with it.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.norriria.watts.injection.DefaultDispatcher"
})
@DaggerGenerated
public final class DralaVanModule_ProvideObservesEditNotificationTriggerFactory implements Factory<ObservesEditNotificationTrigger> {
  public final DralaVanModule module;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<ObserveNotificationTriggerUseCase> observeTriggerUseCaseProvider;

  // Provider for the DefaultDispatcher-qualified dispatcher. It is read once per get(), together
  // with the two use-case providers.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DralaVanModule_ProvideObservesEditNotificationTriggerFactory(
      DralaVanModule module,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveNotificationTriggerUseCase> observeTriggerUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.observeTriggerUseCaseProvider = observeTriggerUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObservesEditNotificationTrigger get() {
    // The providers are resolved left to right: location use case, trigger use case, dispatcher.
    // They are passed positionally, so this order must match the module method's parameter order.
    return provideObservesEditNotificationTrigger(module, observeLocationUseCaseProvider.get(), observeTriggerUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static DralaVanModule_ProvideObservesEditNotificationTriggerFactory create(
      DralaVanModule module,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveNotificationTriggerUseCase> observeTriggerUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DralaVanModule_ProvideObservesEditNotificationTriggerFactory(module, observeLocationUseCaseProvider, observeTriggerUseCaseProvider, dispatcherProvider);
  }

  public static ObservesEditNotificationTrigger provideObservesEditNotificationTrigger(
      DralaVanModule instance, ObserveLocationUseCase oluc,
      ObserveNotificationTriggerUseCase ontuc, CoroutineDispatcher dispatcher) {
    // Static form of the delegation used by get(). checkNotNullFromProvides throws if the module
    // hands back null, so callers never receive a null ObservesEditNotificationTrigger.
    return Preconditions.checkNotNullFromProvides(instance.provideObservesEditNotificationTrigger(oluc, ontuc, dispatcher));
  }
}
