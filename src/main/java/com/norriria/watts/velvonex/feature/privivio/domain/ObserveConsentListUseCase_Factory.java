/*
 * Creates an ObserveConsentListUseCase over a PriviVioRepository. get() resolves the repository
 * and passes it to newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so a fresh use case is returned from each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveConsentListUseCase_Factory implements Factory<ObserveConsentListUseCase> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public ObserveConsentListUseCase_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveConsentListUseCase get() {
    // The repository is resolved anew on each call. Instances share state only if that provider
    // returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveConsentListUseCase_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new ObserveConsentListUseCase_Factory(repositoryProvider);
  }

  /**
   * There is no null check, since a constructor never returns null.
   */
  public static ObserveConsentListUseCase newInstance(PriviVioRepository repository) {
    return new ObserveConsentListUseCase(repository);
  }
}
