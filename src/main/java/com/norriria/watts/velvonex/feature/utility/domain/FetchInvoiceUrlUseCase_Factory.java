/*
 * Builds FetchInvoiceUrlUseCase instances on demand. get() resolves the ProviderRepository
 * dependency and passes it to the constructor via newInstance. The factory caches nothing, so
 * every call constructs a new object.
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
public final class FetchInvoiceUrlUseCase_Factory implements Factory<FetchInvoiceUrlUseCase> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public FetchInvoiceUrlUseCase_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public FetchInvoiceUrlUseCase get() {
    // Any exception thrown while resolving the repository propagates unchanged to the caller of
    // get().
    return newInstance(providerRepositoryProvider.get());
  }

  public static FetchInvoiceUrlUseCase_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new FetchInvoiceUrlUseCase_Factory(providerRepositoryProvider);
  }

  public static FetchInvoiceUrlUseCase newInstance(ProviderRepository providerRepository) {
    return new FetchInvoiceUrlUseCase(providerRepository);
  }
}
