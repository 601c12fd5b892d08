/*
 * Creates GetMeterWithReadingsListUseCase objects, each wrapping the ManualReadingsRepository
 * taken from the stored provider at the moment get is called.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMeterWithReadingsListUseCase_Factory implements Factory<GetMeterWithReadingsListUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public GetMeterWithReadingsListUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  /**
   * Resolves the repository again on each call and builds a new use case; whether the repository
   * itself is shared depends on how its provider is bound.
   */
  @Override
  public GetMeterWithReadingsListUseCase get() {
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static GetMeterWithReadingsListUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new GetMeterWithReadingsListUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * Same construction without a provider, taking a repository that is already resolved.
   */
  public static GetMeterWithReadingsListUseCase newInstance(
      ManualReadingsRepository manualReadingsRepository) {
    return new GetMeterWithReadingsListUseCase(manualReadingsRepository);
  }
}
