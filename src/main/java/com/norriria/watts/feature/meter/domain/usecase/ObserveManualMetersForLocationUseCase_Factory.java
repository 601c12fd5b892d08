/*
 * Builds ObserveManualMetersForLocationUseCase objects from a ManualReadingsRepository provider.
 * get() resolves the provider stored at construction and passes the result to newInstance, which
 * calls the use case constructor. No use case instance is shared between calls.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveManualMetersForLocationUseCase_Factory implements Factory<ObserveManualMetersForLocationUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public ObserveManualMetersForLocationUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public ObserveManualMetersForLocationUseCase get() {
    // The provider is consulted on each call, and nothing is cached in the factory.
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static ObserveManualMetersForLocationUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new ObserveManualMetersForLocationUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * The parameter readingsRepository receives the same ManualReadingsRepository that the provider
   * supplies.
   */
  public static ObserveManualMetersForLocationUseCase newInstance(
      ManualReadingsRepository readingsRepository) {
    return new ObserveManualMetersForLocationUseCase(readingsRepository);
  }
}
