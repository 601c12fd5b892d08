/*
 * Supplies GetAggregatedWeeklyElectricityConsumptionsUseCase instances to Dagger. create stores
 * one dispatcher provider, and each get call reads a CoroutineDispatcher from it and hands it to
 * newInstance, which calls the use case constructor. No instance is kept, so each get builds a new
 * object.
 */
package com.norriria.watts.core.consumption.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher parameter carries the DefaultDispatcher qualifier, so the graph must
 * supply the CoroutineDispatcher bound under that qualifier, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory implements Factory<GetAggregatedWeeklyElectricityConsumptionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedWeeklyElectricityConsumptionsUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedWeeklyElectricityConsumptionsUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedWeeklyElectricityConsumptionsUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedWeeklyElectricityConsumptionsUseCase(dispatcher);
  }
}
