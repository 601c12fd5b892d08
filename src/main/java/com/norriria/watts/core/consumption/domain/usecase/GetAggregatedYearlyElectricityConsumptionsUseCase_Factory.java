/*
 * Supplies GetAggregatedYearlyElectricityConsumptionsUseCase instances to Dagger. create stores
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
public final class GetAggregatedYearlyElectricityConsumptionsUseCase_Factory implements Factory<GetAggregatedYearlyElectricityConsumptionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedYearlyElectricityConsumptionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedYearlyElectricityConsumptionsUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedYearlyElectricityConsumptionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedYearlyElectricityConsumptionsUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedYearlyElectricityConsumptionsUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedYearlyElectricityConsumptionsUseCase(dispatcher);
  }
}
