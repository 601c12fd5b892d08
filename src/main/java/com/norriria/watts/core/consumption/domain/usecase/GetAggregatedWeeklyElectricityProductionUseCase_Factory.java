/*
 * Builds GetAggregatedWeeklyElectricityProductionUseCase objects for Dagger. The single stored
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
public final class GetAggregatedWeeklyElectricityProductionUseCase_Factory implements Factory<GetAggregatedWeeklyElectricityProductionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAggregatedWeeklyElectricityProductionUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAggregatedWeeklyElectricityProductionUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static GetAggregatedWeeklyElectricityProductionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAggregatedWeeklyElectricityProductionUseCase_Factory(dispatcherProvider);
  }

  public static GetAggregatedWeeklyElectricityProductionUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetAggregatedWeeklyElectricityProductionUseCase(dispatcher);
  }
}
