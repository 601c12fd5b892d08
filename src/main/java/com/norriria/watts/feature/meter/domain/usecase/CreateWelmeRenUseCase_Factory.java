/*
 * Provides CreateWelmeRenUseCase objects backed by a ManualReadingsRepository. The provider field
 * is set once, by the constructor or by create, and get() delegates to newInstance with the
 * resolved repository.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for CreateWelmeRenUseCase. The repository is looked up when get() runs, not when the
 * factory is created, and each call returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateWelmeRenUseCase_Factory implements Factory<CreateWelmeRenUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public CreateWelmeRenUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public CreateWelmeRenUseCase get() {
    // Any exception thrown by the provider propagates unchanged to the caller of get().
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static CreateWelmeRenUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new CreateWelmeRenUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * The parameter is named welmeRenRepository but has type ManualReadingsRepository, the same type
   * the provider field supplies.
   */
  public static CreateWelmeRenUseCase newInstance(
      ManualReadingsRepository welmeRenRepository) {
    return new CreateWelmeRenUseCase(welmeRenRepository);
  }
}
