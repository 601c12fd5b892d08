/*
 * Builds ObserveManualMetersWithReadingsForLocationUseCase objects from three providers: a
 * manual-readings repository, an aggregation use case and a coroutine dispatcher. The dependency
 * graph calls create once with the providers, then calls get() each time it needs a use case.
 * get() resolves all three providers at that moment and passes the values to newInstance, which
 * calls the constructor. newInstance can also be called on its own with values already in hand,
 * bypassing the providers.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope means nothing is cached here. The recorded DefaultDispatcher qualifier chooses
 * which CoroutineDispatcher binding the graph wires in.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveManualMetersWithReadingsForLocationUseCase_Factory implements Factory<ObserveManualMetersWithReadingsForLocationUseCase> {
  public final Provider<ManualReadingsRepository> repositoryProvider;

  public final Provider<AggregateWelmeRenWithReadingsUseCase> aggregateUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveManualMetersWithReadingsForLocationUseCase_Factory(
      Provider<ManualReadingsRepository> repositoryProvider,
      Provider<AggregateWelmeRenWithReadingsUseCase> aggregateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.aggregateUseCaseProvider = aggregateUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveManualMetersWithReadingsForLocationUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and the
    // dispatcher provider last. A null provider fails here, not in the constructor.
    return newInstance(repositoryProvider.get(), aggregateUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ObserveManualMetersWithReadingsForLocationUseCase_Factory create(
      Provider<ManualReadingsRepository> repositoryProvider,
      Provider<AggregateWelmeRenWithReadingsUseCase> aggregateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveManualMetersWithReadingsForLocationUseCase_Factory(repositoryProvider, aggregateUseCaseProvider, dispatcherProvider);
  }

  public static ObserveManualMetersWithReadingsForLocationUseCase newInstance(
      ManualReadingsRepository repository,
      AggregateWelmeRenWithReadingsUseCase aggregateUseCase, CoroutineDispatcher dispatcher) {
    return new ObserveManualMetersWithReadingsForLocationUseCase(repository, aggregateUseCase, dispatcher);
  }
}
