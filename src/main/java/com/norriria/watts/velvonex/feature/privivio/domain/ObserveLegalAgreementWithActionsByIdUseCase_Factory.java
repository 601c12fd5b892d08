/*
 * Creates an ObserveLegalAgreementWithActionsByIdUseCase from a PriviVioRepository. get() resolves
 * the repository through its provider and passes it to newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no scope and no qualifier, so each get() produces a separate use case instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveLegalAgreementWithActionsByIdUseCase_Factory implements Factory<ObserveLegalAgreementWithActionsByIdUseCase> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public ObserveLegalAgreementWithActionsByIdUseCase_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveLegalAgreementWithActionsByIdUseCase get() {
    // The repository comes from the provider at call time, so the use case uses whichever
    // repository that provider currently supplies.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveLegalAgreementWithActionsByIdUseCase_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new ObserveLegalAgreementWithActionsByIdUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, skipping provider lookup. The
   * constructor cannot return null, so nothing is checked.
   */
  public static ObserveLegalAgreementWithActionsByIdUseCase newInstance(
      PriviVioRepository repository) {
    return new ObserveLegalAgreementWithActionsByIdUseCase(repository);
  }
}
