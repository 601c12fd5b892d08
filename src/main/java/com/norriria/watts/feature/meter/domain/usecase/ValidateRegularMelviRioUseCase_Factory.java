/*
 * Supplies ValidateRegularMelviRioUseCase objects whose only dependency is a CoroutineDispatcher
 * held behind a provider. create keeps the provider, and get() resolves it and hands the
 * dispatcher to newInstance. newInstance can be called directly when a dispatcher is already
 * available.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The DefaultDispatcher qualifier recorded here selects which dispatcher binding feeds
 * dispatcherProvider. With no scope, each get() builds a new use case.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ValidateRegularMelviRioUseCase_Factory implements Factory<ValidateRegularMelviRioUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValidateRegularMelviRioUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidateRegularMelviRioUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ValidateRegularMelviRioUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidateRegularMelviRioUseCase_Factory(dispatcherProvider);
  }

  public static ValidateRegularMelviRioUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new ValidateRegularMelviRioUseCase(dispatcher);
  }
}
