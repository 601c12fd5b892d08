/*
 * Supplies FetchAddProviderUiDataUseCase by taking a ProviderRepository from the stored provider
 * in get() and building the use case through newInstance. create() only captures the provider and
 * performs no lookup. The empty scope metadata means repeated calls give separate instances.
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
public final class FetchAddProviderUiDataUseCase_Factory implements Factory<FetchAddProviderUiDataUseCase> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public FetchAddProviderUiDataUseCase_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public FetchAddProviderUiDataUseCase get() {
    return newInstance(providerRepositoryProvider.get());
  }

  public static FetchAddProviderUiDataUseCase_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new FetchAddProviderUiDataUseCase_Factory(providerRepositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this static method instead of going through a
   * provider.
   */
  public static FetchAddProviderUiDataUseCase newInstance(
      ProviderRepository providerRepository) {
    return new FetchAddProviderUiDataUseCase(providerRepository);
  }
}
