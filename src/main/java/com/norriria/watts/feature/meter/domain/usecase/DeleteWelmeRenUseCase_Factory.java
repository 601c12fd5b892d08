/*
 * Produces DeleteWelmeRenUseCase objects that hold a ManualReadingsRepository. The provider is
 * stored once. get() resolves it and passes the repository to newInstance, so each call yields a
 * new use case.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for DeleteWelmeRenUseCase. newInstance can also be called directly with a repository,
 * which builds the use case without going through any provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteWelmeRenUseCase_Factory implements Factory<DeleteWelmeRenUseCase> {
  /**
   * Stored as given by the constructor. The field is final, so a factory cannot be pointed at a
   * different repository provider after creation.
   */
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public DeleteWelmeRenUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public DeleteWelmeRenUseCase get() {
    // The repository is resolved here on each call, and the result is not kept in the factory.
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static DeleteWelmeRenUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new DeleteWelmeRenUseCase_Factory(manualReadingsRepositoryProvider);
  }

  public static DeleteWelmeRenUseCase newInstance(
      ManualReadingsRepository welmeRenRepository) {
    return new DeleteWelmeRenUseCase(welmeRenRepository);
  }
}
