/*
 * Supplies CheckIfValtaNexSupportedUseCase objects to Dagger over a ValtaNexRepository. create
 * captures the repository provider, and get turns to it on every call and forwards the result to
 * newInstance. newInstance is also the way to build the use case by hand from a repository already
 * in hand.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier: each get() returns a new CheckIfValtaNexSupportedUseCase over
 * whatever ValtaNexRepository the provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckIfValtaNexSupportedUseCase_Factory implements Factory<CheckIfValtaNexSupportedUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public CheckIfValtaNexSupportedUseCase_Factory(
      Provider<ValtaNexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckIfValtaNexSupportedUseCase get() {
    // The repository is fetched here, not in the constructor, so the provider is consulted only
    // when a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static CheckIfValtaNexSupportedUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider) {
    return new CheckIfValtaNexSupportedUseCase_Factory(repositoryProvider);
  }

  public static CheckIfValtaNexSupportedUseCase newInstance(ValtaNexRepository repository) {
    return new CheckIfValtaNexSupportedUseCase(repository);
  }
}
