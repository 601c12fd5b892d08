/*
 * Creates an ObserveTermsAndConditionsListUseCase from a PriviVioRepository. get() resolves the
 * repository through its provider and passes it to newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata leaves this binding unscoped, so a new use case is built on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveTermsAndConditionsListUseCase_Factory implements Factory<ObserveTermsAndConditionsListUseCase> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public ObserveTermsAndConditionsListUseCase_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveTermsAndConditionsListUseCase get() {
    // The repository is obtained from the provider each time. Any sharing comes from that
    // provider, not from this factory.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveTermsAndConditionsListUseCase_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new ObserveTermsAndConditionsListUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly, and a constructor call never yields null, so nothing is
   * checked.
   */
  public static ObserveTermsAndConditionsListUseCase newInstance(
      PriviVioRepository repository) {
    return new ObserveTermsAndConditionsListUseCase(repository);
  }
}
