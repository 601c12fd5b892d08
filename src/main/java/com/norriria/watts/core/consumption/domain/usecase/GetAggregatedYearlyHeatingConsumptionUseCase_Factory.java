/*
 * Creates GetAggregatedYearlyHeatingConsumptionUseCase instances on request. create wraps a
 * dispatcher provider; get reads a CoroutineDispatcher from that provider and passes it through
 * newInstance to the constructor. Nothing is cached, so each get call yields a new use case.
 */
package com.norriria.watts.core.consumption.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only a CoroutineDispatcher bound with the DefaultDispatcher qualifier satisfies this dependency;
 * an unqualified dispatcher binding does not.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class GetAggregatedYearlyHeatingConsumptionUseCase_Factory implements Factory<GetAggregatedYearlyHeatingConsumptionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedYearlyHeatingConsumptionUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedYearlyHeatingConsumptionUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedYearlyHeatingConsumptionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedYearlyHeatingConsumptionUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedYearlyHeatingConsumptionUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedYearlyHeatingConsumptionUseCase(dispatcher);
  }
}
