package com.norriria.watts.feature.meter.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory for AggregateWelmeRenWithReadingsUseCase. Its only dependency is the dispatcher
 * qualified as DefaultDispatcher, so an unqualified dispatcher binding is not used for it. Each
 * get() returns a new instance.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class AggregateWelmeRenWithReadingsUseCase_Factory implements Factory<AggregateWelmeRenWithReadingsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AggregateWelmeRenWithReadingsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AggregateWelmeRenWithReadingsUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static AggregateWelmeRenWithReadingsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AggregateWelmeRenWithReadingsUseCase_Factory(dispatcherProvider);
  }

  public static AggregateWelmeRenWithReadingsUseCase newInstance(
      CoroutineDispatcher defaultDispatcher) {
    return new AggregateWelmeRenWithReadingsUseCase(defaultDispatcher);
  }
}
