/*
 * Supplies LoadInitialHeatingConsumptionsUseCase instances that depend only on a
 * HeatingConsumptionRepository. get resolves the stored provider and delegates to newInstance,
 * which runs the constructor, so callers with a ready repository can skip the provider path
 * entirely.
 */
package com.norriria.watts.feature.location.domain.consumption.usecase;

import com.norriria.watts.feature.location.domain.consumption.repository.HeatingConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, matching an unqualified repository and a fresh use case per
 * request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadInitialHeatingConsumptionsUseCase_Factory implements Factory<LoadInitialHeatingConsumptionsUseCase> {
  public final Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider;

  public LoadInitialHeatingConsumptionsUseCase_Factory(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    this.heatingConsumptionRepositoryProvider = heatingConsumptionRepositoryProvider;
  }

  /**
   * Resolves the repository provider once per call and returns a new use case each time.
   */
  @Override
  public LoadInitialHeatingConsumptionsUseCase get() {
    return newInstance(heatingConsumptionRepositoryProvider.get());
  }

  public static LoadInitialHeatingConsumptionsUseCase_Factory create(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    return new LoadInitialHeatingConsumptionsUseCase_Factory(heatingConsumptionRepositoryProvider);
  }

  public static LoadInitialHeatingConsumptionsUseCase newInstance(
      HeatingConsumptionRepository heatingConsumptionRepository) {
    return new LoadInitialHeatingConsumptionsUseCase(heatingConsumptionRepository);
  }
}
