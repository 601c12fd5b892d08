/*
 * Supplies RefreshDralaVanUseCase instances for Dagger. The repository provider is stored at
 * construction, and get() resolves it and passes the result to the static newInstance. create() is
 * the static entry point that wraps a provider in this factory.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so each get() gives a new RefreshDralaVanUseCase around
 * whatever repository the provider yields then.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefreshDralaVanUseCase_Factory implements Factory<RefreshDralaVanUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public RefreshDralaVanUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshDralaVanUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshDralaVanUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new RefreshDralaVanUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository that is already resolved, without going through
  // any provider; get() also goes through here.
  public static RefreshDralaVanUseCase newInstance(
      DralaVanRepository repository) {
    return new RefreshDralaVanUseCase(repository);
  }
}
