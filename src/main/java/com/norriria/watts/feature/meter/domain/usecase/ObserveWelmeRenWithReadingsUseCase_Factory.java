/*
 * Produces ObserveWelmeRenWithReadingsUseCase objects backed by a ManualReadingsRepository. Unlike
 * the grouped-readings variant, it takes no dispatcher or aggregate use case. The provider is
 * stored once, and get() forwards its value to newInstance, which calls the use case constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ObserveWelmeRenWithReadingsUseCase. Its single repository is resolved on each
 * get(), so no use case instance is shared between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveWelmeRenWithReadingsUseCase_Factory implements Factory<ObserveWelmeRenWithReadingsUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public ObserveWelmeRenWithReadingsUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public ObserveWelmeRenWithReadingsUseCase get() {
    // Any exception from the provider propagates to the caller, and no partial use case is
    // created.
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static ObserveWelmeRenWithReadingsUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new ObserveWelmeRenWithReadingsUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * Can be called directly with a repository to build the use case without a provider.
   */
  public static ObserveWelmeRenWithReadingsUseCase newInstance(
      ManualReadingsRepository readingsRepository) {
    return new ObserveWelmeRenWithReadingsUseCase(readingsRepository);
  }
}
