/*
 * Creates an ObserveNotAcceptedLegalAgreementIdsUseCase over a PriviVioRepository. get() resolves
 * the repository and passes it to newInstance, which calls the constructor directly.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so every get() builds a new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveNotAcceptedLegalAgreementIdsUseCase_Factory implements Factory<ObserveNotAcceptedLegalAgreementIdsUseCase> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public ObserveNotAcceptedLegalAgreementIdsUseCase_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveNotAcceptedLegalAgreementIdsUseCase get() {
    // The repository is looked up on each call. Whether successive use cases share it depends on
    // the repository provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveNotAcceptedLegalAgreementIdsUseCase_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new ObserveNotAcceptedLegalAgreementIdsUseCase_Factory(repositoryProvider);
  }

  /**
   * A plain constructor call, with no null check because one cannot produce null.
   */
  public static ObserveNotAcceptedLegalAgreementIdsUseCase newInstance(
      PriviVioRepository repository) {
    return new ObserveNotAcceptedLegalAgreementIdsUseCase(repository);
  }
}
