/*
 * Supplies RefreshHeatingConsumptionUseCase instances whose sole dependency is a
 * HeatingConsumptionRepository. get resolves the stored provider and delegates to newInstance,
 * which also serves callers that already hold a repository.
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
public final class RefreshHeatingConsumptionUseCase_Factory implements Factory<RefreshHeatingConsumptionUseCase> {
  public final Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider;

  public RefreshHeatingConsumptionUseCase_Factory(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    this.heatingConsumptionRepositoryProvider = heatingConsumptionRepositoryProvider;
  }

  /**
   * Resolves the repository provider per call and returns a separate use case each time.
   */
  @Override
  public RefreshHeatingConsumptionUseCase get() {
    return newInstance(heatingConsumptionRepositoryProvider.get());
  }

  public static RefreshHeatingConsumptionUseCase_Factory create(
      Provider<HeatingConsumptionRepository> heatingConsumptionRepositoryProvider) {
    return new RefreshHeatingConsumptionUseCase_Factory(heatingConsumptionRepositoryProvider);
  }

  public static RefreshHeatingConsumptionUseCase newInstance(
      HeatingConsumptionRepository heatingConsumptionRepository) {
    return new RefreshHeatingConsumptionUseCase(heatingConsumptionRepository);
  }
}
