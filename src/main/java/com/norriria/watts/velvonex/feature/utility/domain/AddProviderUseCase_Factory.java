/*
 * Creates AddProviderUseCase objects by resolving a ProviderRepository and passing it to the
 * constructor. The factory's only state is the final provider field. Because no scope is declared,
 * each get() yields a new use case.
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
public final class AddProviderUseCase_Factory implements Factory<AddProviderUseCase> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public AddProviderUseCase_Factory(Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public AddProviderUseCase get() {
    // Resolution happens per call, so each use case receives whatever instance the repository
    // binding supplies at that moment.
    return newInstance(providerRepositoryProvider.get());
  }

  public static AddProviderUseCase_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new AddProviderUseCase_Factory(providerRepositoryProvider);
  }

  public static AddProviderUseCase newInstance(ProviderRepository providerRepository) {
    return new AddProviderUseCase(providerRepository);
  }
}
