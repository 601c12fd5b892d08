/*
 * Builds ObservesEditNotificationTriggerImpl objects from three providers: one for location
 * observation, one for observing a notification trigger, and a coroutine dispatcher. The providers
 * are stored when the factory is made. Each get call reads every provider once and forwards the
 * three values to newInstance, which calls the constructor of ObservesEditNotificationTriggerImpl.
 * No instance is cached, so each get produces a separate object.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens;

import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveNotificationTriggerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata agrees with get building anew every time. The DefaultDispatcher
 * qualifier is recorded for one of the constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObservesEditNotificationTriggerImpl_Factory implements Factory<ObservesEditNotificationTriggerImpl> {
  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<ObserveNotificationTriggerUseCase> observeNotificationTriggerUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the providers as given; a null provider only fails later, with a NullPointerException
  // in get.
  public ObservesEditNotificationTriggerImpl_Factory(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveNotificationTriggerUseCase> observeNotificationTriggerUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.observeNotificationTriggerUseCaseProvider = observeNotificationTriggerUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ObservesEditNotificationTriggerImpl get() {
    // Arguments are evaluated left to right, so the location use case provider is asked first and
    // the dispatcher provider last.
    return newInstance(observeLocationUseCaseProvider.get(), observeNotificationTriggerUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ObservesEditNotificationTriggerImpl_Factory create(
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveNotificationTriggerUseCase> observeNotificationTriggerUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ObservesEditNotificationTriggerImpl_Factory(observeLocationUseCaseProvider, observeNotificationTriggerUseCaseProvider, coroutineDispatcherProvider);
  }

  // Direct construction path with no providers; the arguments must keep the constructor's order of
  // location use case, trigger use case, dispatcher.
  public static ObservesEditNotificationTriggerImpl newInstance(
      ObserveLocationUseCase observeLocationUseCase,
      ObserveNotificationTriggerUseCase observeNotificationTriggerUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new ObservesEditNotificationTriggerImpl(observeLocationUseCase, observeNotificationTriggerUseCase, coroutineDispatcher);
  }
}
