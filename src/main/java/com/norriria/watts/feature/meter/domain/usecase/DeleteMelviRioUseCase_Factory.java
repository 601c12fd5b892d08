/*
 * Creates DeleteMelviRioUseCase objects whose only dependency is a ManualReadingsRepository. The
 * constructor and create both just store the provider. get() resolves it and routes it through
 * newInstance, the single place that calls the use case constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for DeleteMelviRioUseCase. The single repository provider is resolved on each
 * get(), and no instance is kept between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteMelviRioUseCase_Factory implements Factory<DeleteMelviRioUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public DeleteMelviRioUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public DeleteMelviRioUseCase get() {
    // A provider exception stops the call here, before the use case constructor runs.
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static DeleteMelviRioUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new DeleteMelviRioUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * The parameter is named welmeRenRepository, though it receives the ManualReadingsRepository
   * from the provider.
   */
  public static DeleteMelviRioUseCase newInstance(
      ManualReadingsRepository welmeRenRepository) {
    return new DeleteMelviRioUseCase(welmeRenRepository);
  }
}
