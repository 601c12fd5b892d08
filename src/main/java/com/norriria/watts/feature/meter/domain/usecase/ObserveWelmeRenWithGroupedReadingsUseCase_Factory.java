/*
 * Assembles ObserveWelmeRenWithGroupedReadingsUseCase objects from three providers: a manual
 * readings repository, an AggregateWelmeRenWithReadingsUseCase and a coroutine dispatcher. get()
 * resolves all three and passes them to newInstance, which calls the use case constructor, so each
 * call returns a new use case. The aggregate use case is itself obtained through a provider, so
 * its own construction, including its dispatcher, is handled wherever that provider is bound.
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
 * Factory for ObserveWelmeRenWithGroupedReadingsUseCase. The qualifier means the dispatcher
 * comes from the DefaultDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveWelmeRenWithGroupedReadingsUseCase_Factory implements Factory<ObserveWelmeRenWithGroupedReadingsUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  /**
   * This provider supplies another use case rather than a repository. Like the other providers, it
   * is resolved on every get().
   */
  public final Provider<AggregateWelmeRenWithReadingsUseCase> aggregateWelmeRenWithReadingsUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveWelmeRenWithGroupedReadingsUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<AggregateWelmeRenWithReadingsUseCase> aggregateWelmeRenWithReadingsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
    this.aggregateWelmeRenWithReadingsUseCaseProvider = aggregateWelmeRenWithReadingsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveWelmeRenWithGroupedReadingsUseCase get() {
    // The arguments are evaluated left to right: repository, then aggregate use case, then
    // dispatcher. A provider that throws ends the call before construction.
    return newInstance(manualReadingsRepositoryProvider.get(), aggregateWelmeRenWithReadingsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ObserveWelmeRenWithGroupedReadingsUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<AggregateWelmeRenWithReadingsUseCase> aggregateWelmeRenWithReadingsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveWelmeRenWithGroupedReadingsUseCase_Factory(manualReadingsRepositoryProvider, aggregateWelmeRenWithReadingsUseCaseProvider, dispatcherProvider);
  }

  /**
   * newInstance names the dispatcher defaultDispatcher and the repository manualMetersRepository,
   * and passes both through unchanged.
   */
  public static ObserveWelmeRenWithGroupedReadingsUseCase newInstance(
      ManualReadingsRepository manualMetersRepository,
      AggregateWelmeRenWithReadingsUseCase aggregateWelmeRenWithReadingsUseCase,
      CoroutineDispatcher defaultDispatcher) {
    return new ObserveWelmeRenWithGroupedReadingsUseCase(manualMetersRepository, aggregateWelmeRenWithReadingsUseCase, defaultDispatcher);
  }
}
