/*
 * Creates FetchProviderDevicesUseCase by resolving a ProviderRepository in get() and passing it to
 * the constructor through newInstance. The single provider field is final and set once in the
 * constructor. No scope applies, so instances are not reused.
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
public final class FetchProviderDevicesUseCase_Factory implements Factory<FetchProviderDevicesUseCase> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public FetchProviderDevicesUseCase_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public FetchProviderDevicesUseCase get() {
    // The repository is fetched on each invocation; whether that returns a shared repository
    // depends on the repository's binding.
    return newInstance(providerRepositoryProvider.get());
  }

  public static FetchProviderDevicesUseCase_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new FetchProviderDevicesUseCase_Factory(providerRepositoryProvider);
  }

  public static FetchProviderDevicesUseCase newInstance(ProviderRepository providerRepository) {
    return new FetchProviderDevicesUseCase(providerRepository);
  }
}
