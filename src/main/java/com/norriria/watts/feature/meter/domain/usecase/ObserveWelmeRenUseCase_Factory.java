/*
 * Creates ObserveWelmeRenUseCase objects that depend only on a ManualReadingsRepository. The
 * constructor and create both store the provider. get() routes the provider's value through
 * newInstance, the one method that invokes the use case constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ObserveWelmeRenUseCase. The repository is fetched from its provider on each
 * get(), so a new use case is built per call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveWelmeRenUseCase_Factory implements Factory<ObserveWelmeRenUseCase> {
  /**
   * This field is final and set once, so the factory always resolves from the same provider.
   */
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public ObserveWelmeRenUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public ObserveWelmeRenUseCase get() {
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static ObserveWelmeRenUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new ObserveWelmeRenUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * The parameter is named welmeRenRepository here, but it is typed and supplied as a
   * ManualReadingsRepository.
   */
  public static ObserveWelmeRenUseCase newInstance(
      ManualReadingsRepository welmeRenRepository) {
    return new ObserveWelmeRenUseCase(welmeRenRepository);
  }
}
