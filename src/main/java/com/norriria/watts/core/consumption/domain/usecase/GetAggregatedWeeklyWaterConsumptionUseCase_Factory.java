/*
 * Provides GetAggregatedWeeklyWaterConsumptionUseCase objects to the graph. One dispatcher
 * provider is stored; on every get call it is read and the CoroutineDispatcher it returns is
 * passed to newInstance, which calls the constructor. The factory holds no instance, so get
 * returns a fresh object each time.
 */
package com.norriria.watts.core.consumption.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher injected here must come from the binding carrying the DefaultDispatcher
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class GetAggregatedWeeklyWaterConsumptionUseCase_Factory implements Factory<GetAggregatedWeeklyWaterConsumptionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedWeeklyWaterConsumptionUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedWeeklyWaterConsumptionUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedWeeklyWaterConsumptionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedWeeklyWaterConsumptionUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedWeeklyWaterConsumptionUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedWeeklyWaterConsumptionUseCase(dispatcher);
  }
}
