/*
 * create stores only the repository provider. get() resolves it and passes the result to
 * newInstance, which is the sole caller of the use case's constructor.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ObserveDralaVanUseCase from the repository. No scope is recorded, so a new
 * use case is constructed per get().
 */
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
    // The repository is fetched anew on each call. Whether the same repository object comes back
    // depends on the repository binding's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveDralaVanUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new ObserveDralaVanUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes a ready repository, so it can be called directly without providers.
   */
  public static ObserveDralaVanUseCase newInstance(
      DralaVanRepository repository) {
    return new ObserveDralaVanUseCase(repository);
  }
}
