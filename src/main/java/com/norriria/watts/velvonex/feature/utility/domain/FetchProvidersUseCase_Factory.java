/*
 * Supplies FetchProvidersUseCase objects. get() pulls a ProviderRepository from the stored
 * provider and constructs the use case through newInstance. The scope metadata is empty, so a new
 * instance is made on every request.
 */
package com.norriria.watts.velvonex.feature.utility.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchProvidersUseCase_Factory implements Factory<FetchProvidersUseCase> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public FetchProvidersUseCase_Factory(Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public FetchProvidersUseCase get() {
    // Lookup is deferred to this point, so building the factory never touches the repository.
    return newInstance(providerRepositoryProvider.get());
  }

  public static FetchProvidersUseCase_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new FetchProvidersUseCase_Factory(providerRepositoryProvider);
  }

  public static FetchProvidersUseCase newInstance(ProviderRepository providerRepository) {
    return new FetchProvidersUseCase(providerRepository);
  }
}
