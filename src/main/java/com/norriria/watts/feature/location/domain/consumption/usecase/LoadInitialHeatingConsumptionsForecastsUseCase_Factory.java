/*
 * Supplies LoadInitialHeatingConsumptionsForecastsUseCase instances whose only dependency is a
 * HeatingConsumptionRepository. create stores the repository provider, get resolves it and calls
 * newInstance, and newInstance runs the constructor, so both creation paths pass through one call.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata fit an unqualified repository and a new use case on every
 * get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadInitialHeatingConsumptionsForecastsUseCase_Factory implements Factory<LoadInitialHeatingConsumptionsForecastsUseCase> {
  public final Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider;

  public LoadInitialHeatingConsumptionsForecastsUseCase_Factory(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    this.heatingConsumptionRepositoryProvider = heatingConsumptionRepositoryProvider;
  }

  /**
   * The repository is fetched from its provider on each call; whether successive use cases share
   * one repository depends on that provider.
   */
  @Override
  public LoadInitialHeatingConsumptionsForecastsUseCase get() {
    return newInstance(heatingConsumptionRepositoryProvider.get());
  }

  public static LoadInitialHeatingConsumptionsForecastsUseCase_Factory create(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    return new LoadInitialHeatingConsumptionsForecastsUseCase_Factory(heatingConsumptionRepositoryProvider);
  }

  public static LoadInitialHeatingConsumptionsForecastsUseCase newInstance(
      HeatingConsumptionRepository heatingConsumptionRepository) {
    return new LoadInitialHeatingConsumptionsForecastsUseCase(heatingConsumptionRepository);
  }
}
