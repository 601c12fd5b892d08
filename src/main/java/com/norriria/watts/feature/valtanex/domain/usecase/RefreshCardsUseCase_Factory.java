/*
 * Creates RefreshCardsUseCase objects around a ValtaNexRepository, which the stored provider is
 * asked for only when get() runs.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshCardsUseCase_Factory implements Factory<RefreshCardsUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public RefreshCardsUseCase_Factory(Provider<ValtaNexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshCardsUseCase get() {
    // Every call builds a new use case, because the binding declares no scope and the factory
    // caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshCardsUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider) {
    return new RefreshCardsUseCase_Factory(repositoryProvider);
  }

  public static RefreshCardsUseCase newInstance(ValtaNexRepository repository) {
    // Callers holding a repository can build the use case directly through this method.
    return new RefreshCardsUseCase(repository);
  }
}
