/*
 * Builds FetchProviderLogoUrl instances by resolving a ProviderRepository and handing it to the
 * constructor. get() and the static newInstance share the same construction path. No caching
 * happens here, so each get() gives a new object.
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
public final class FetchProviderLogoUrl_Factory implements Factory<FetchProviderLogoUrl> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public FetchProviderLogoUrl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public FetchProviderLogoUrl get() {
    // A null from the provider is passed to the constructor as is, because this method performs no
    // check.
    return newInstance(providerRepositoryProvider.get());
  }

  public static FetchProviderLogoUrl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new FetchProviderLogoUrl_Factory(providerRepositoryProvider);
  }

  public static FetchProviderLogoUrl newInstance(ProviderRepository providerRepository) {
    return new FetchProviderLogoUrl(providerRepository);
  }
}
