/*
 * Creates ObserveDralaVanUseCase objects for Dagger around one DralaVanRepository. create stores
 * the Provider; get resolves a repository on every call and newInstance passes it to the
 * constructor, so each get returns a new use case.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDralaVanUseCase_Factory implements Factory<ObserveDralaVanUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public ObserveDralaVanUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveDralaVanUseCase get() {
    // Sharing of the repository with other DralaVanRepository users depends on how the provider's
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDralaVanUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new ObserveDralaVanUseCase_Factory(repositoryProvider);
  }

  public static ObserveDralaVanUseCase newInstance(
      DralaVanRepository repository) {
    return new ObserveDralaVanUseCase(repository);
  }
}
