/*
 * Supplies UpdateWelmeRenUseCase objects whose only dependency is a ManualReadingsRepository
 * reached through a provider. create stores that provider for the graph, and newInstance builds
 * the use case from a repository that is already resolved.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get() constructs a new UpdateWelmeRenUseCase around whatever
 * repository the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateWelmeRenUseCase_Factory implements Factory<UpdateWelmeRenUseCase> {
  public final Provider<ManualReadingsRepository> repositoryProvider;

  public UpdateWelmeRenUseCase_Factory(Provider<ManualReadingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateWelmeRenUseCase get() {
    // Resolving inside get() rather than in the constructor defers the repository lookup until a
    // use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateWelmeRenUseCase_Factory create(
      Provider<ManualReadingsRepository> repositoryProvider) {
    return new UpdateWelmeRenUseCase_Factory(repositoryProvider);
  }

  public static UpdateWelmeRenUseCase newInstance(ManualReadingsRepository repository) {
    return new UpdateWelmeRenUseCase(repository);
  }
}
