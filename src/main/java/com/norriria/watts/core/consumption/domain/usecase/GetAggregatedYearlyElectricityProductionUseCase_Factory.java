/*
 * Builds GetAggregatedYearlyElectricityProductionUseCase objects for Dagger. The single stored
 * provider is read on each get call, and the CoroutineDispatcher it returns goes through
 * newInstance into the constructor. Because get keeps no reference, repeated calls return distinct
 * instances.
 */
package com.norriria.watts.core.consumption.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier entry marks the dispatcher dependency as the DefaultDispatcher binding, which the
 * graph must provide for this factory to resolve.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class GetAggregatedYearlyElectricityProductionUseCase_Factory implements Factory<GetAggregatedYearlyElectricityProductionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedYearlyElectricityProductionUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedYearlyElectricityProductionUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedYearlyElectricityProductionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedYearlyElectricityProductionUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedYearlyElectricityProductionUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedYearlyElectricityProductionUseCase(dispatcher);
  }
}
