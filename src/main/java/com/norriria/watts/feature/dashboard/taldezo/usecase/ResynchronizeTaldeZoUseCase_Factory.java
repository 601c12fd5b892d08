/*
 * Creates ResynchronizeTaldeZoUseCase objects for dependency injection from a single
 * InAppMessageRepository provider, which stays unchanged after construction. get() delegates to
 * newInstance, which only forwards the repository to the use case constructor. create wraps a
 * provider without touching it.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory. Every get() constructs a new ResynchronizeTaldeZoUseCase from a freshly
 * requested repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResynchronizeTaldeZoUseCase_Factory implements Factory<ResynchronizeTaldeZoUseCase> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public ResynchronizeTaldeZoUseCase_Factory(
      Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResynchronizeTaldeZoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResynchronizeTaldeZoUseCase_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new ResynchronizeTaldeZoUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be used without any provider when a repository is already available, and it performs no
   * checks on its argument.
   */
  public static ResynchronizeTaldeZoUseCase newInstance(InAppMessageRepository repository) {
    return new ResynchronizeTaldeZoUseCase(repository);
  }
}
