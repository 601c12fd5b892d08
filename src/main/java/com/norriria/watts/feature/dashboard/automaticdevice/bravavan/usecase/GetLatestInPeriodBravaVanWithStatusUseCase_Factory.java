/*
 * Dagger factory for GetLatestInPeriodBravaVanWithStatusUseCase that combines a
 * GetOrFetchBravaVanLatestInDateIntervalUseCase with a coroutine dispatcher; get() resolves both
 * providers and hands them to newInstance in that order.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records DefaultDispatcher, so the injected dispatcher comes from that
 * qualified binding rather than from an unqualified CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class GetLatestInPeriodBravaVanWithStatusUseCase_Factory implements Factory<GetLatestInPeriodBravaVanWithStatusUseCase> {
  public final Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> useCaseProvider;

  /**
   * The factory keeps the provider rather than a dispatcher, so it never pins one instance itself;
   * the dispatcher is resolved on every get().
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetLatestInPeriodBravaVanWithStatusUseCase_Factory(
      Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLatestInPeriodBravaVanWithStatusUseCase get() {
    return newInstance(useCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetLatestInPeriodBravaVanWithStatusUseCase_Factory create(
      Provider<GetOrFetchBravaVanLatestInDateIntervalUseCase> useCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLatestInPeriodBravaVanWithStatusUseCase_Factory(useCaseProvider, dispatcherProvider);
  }

  public static GetLatestInPeriodBravaVanWithStatusUseCase newInstance(
      GetOrFetchBravaVanLatestInDateIntervalUseCase useCase,
      CoroutineDispatcher dispatcher) {
    return new GetLatestInPeriodBravaVanWithStatusUseCase(useCase, dispatcher);
  }
}
