/*
 * Creates GetAggregatedWeeklyHeatingConsumptionUseCase instances on request. create wraps a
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
public final class GetAggregatedWeeklyHeatingConsumptionUseCase_Factory implements Factory<GetAggregatedWeeklyHeatingConsumptionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedWeeklyHeatingConsumptionUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedWeeklyHeatingConsumptionUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedWeeklyHeatingConsumptionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedWeeklyHeatingConsumptionUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedWeeklyHeatingConsumptionUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedWeeklyHeatingConsumptionUseCase(dispatcher);
  }
}
