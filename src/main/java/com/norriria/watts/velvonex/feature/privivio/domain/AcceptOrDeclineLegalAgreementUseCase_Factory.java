/*
 * Creates an AcceptOrDeclineLegalAgreementUseCase around a PriviVioRepository. get() resolves the
 * repository and passes it to newInstance, which calls the constructor directly.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped, so each get() returns a new
 * use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AcceptOrDeclineLegalAgreementUseCase_Factory implements Factory<AcceptOrDeclineLegalAgreementUseCase> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public AcceptOrDeclineLegalAgreementUseCase_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptOrDeclineLegalAgreementUseCase get() {
    // The repository is resolved on every call. Whether callers share one repository depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptOrDeclineLegalAgreementUseCase_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new AcceptOrDeclineLegalAgreementUseCase_Factory(repositoryProvider);
  }

  /**
   * A constructor call cannot yield null, so unlike the module factories there is no null check
   * here.
   */
  public static AcceptOrDeclineLegalAgreementUseCase newInstance(
      PriviVioRepository repository) {
    return new AcceptOrDeclineLegalAgreementUseCase(repository);
  }
}
