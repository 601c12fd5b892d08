/*
 * Creates an ObservePrivacyPolicyListUseCase around a PriviVioRepository. get() resolves the
 * repository and hands it to newInstance, which invokes the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no scope, so each get() returns a distinct instance rather than a shared one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObservePrivacyPolicyListUseCase_Factory implements Factory<ObservePrivacyPolicyListUseCase> {
  public final Provider<PriviVioRepository> repositoryProvider;

  public ObservePrivacyPolicyListUseCase_Factory(
      Provider<PriviVioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObservePrivacyPolicyListUseCase get() {
    // The repository is resolved per call. Sharing across instances is governed by the
    // repository's own provider.
    return newInstance(repositoryProvider.get());
  }

  public static ObservePrivacyPolicyListUseCase_Factory create(
      Provider<PriviVioRepository> repositoryProvider) {
    return new ObservePrivacyPolicyListUseCase_Factory(repositoryProvider);
  }

  /**
   * This can be used directly with a repository in hand. There is no null check, since
   * constructors never return null.
   */
  public static ObservePrivacyPolicyListUseCase newInstance(PriviVioRepository repository) {
    return new ObservePrivacyPolicyListUseCase(repository);
  }
}
