/*
 * Builds ObserveCompanyAdTaldeZoUseCase objects on demand from an InAppMessageRepository provider.
 * get() resolves the repository at call time and hands it to newInstance, which simply calls the
 * use case constructor. create wraps a provider without resolving it.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory. Each get() yields a new ObserveCompanyAdTaldeZoUseCase, so two callers
 * never share one instance through this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveCompanyAdTaldeZoUseCase_Factory implements Factory<ObserveCompanyAdTaldeZoUseCase> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public ObserveCompanyAdTaldeZoUseCase_Factory(
      Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveCompanyAdTaldeZoUseCase get() {
    // The repository is requested on each call rather than once in the constructor. Whether two
    // instances share a repository therefore depends only on how that repository is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveCompanyAdTaldeZoUseCase_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new ObserveCompanyAdTaldeZoUseCase_Factory(repositoryProvider);
  }

  public static ObserveCompanyAdTaldeZoUseCase newInstance(InAppMessageRepository repository) {
    return new ObserveCompanyAdTaldeZoUseCase(repository);
  }
}
