/*
 * Produces FetchProviderBottomLogoUrl from a ProviderRepository provider. get() resolves the
 * repository at call time and passes it to newInstance, which runs the constructor. The empty
 * scope metadata means each request returns a new instance.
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
public final class FetchProviderBottomLogoUrl_Factory implements Factory<FetchProviderBottomLogoUrl> {
  public final Provider<ProviderRepository> providerRepositoryProvider;

  public FetchProviderBottomLogoUrl_Factory(
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public FetchProviderBottomLogoUrl get() {
    return newInstance(providerRepositoryProvider.get());
  }

  /**
   * Wrapping the provider instead of a resolved repository lets the dependency stay unresolved
   * until the first get().
   */
  public static FetchProviderBottomLogoUrl_Factory create(
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new FetchProviderBottomLogoUrl_Factory(providerRepositoryProvider);
  }

  public static FetchProviderBottomLogoUrl newInstance(ProviderRepository providerRepository) {
    return new FetchProviderBottomLogoUrl(providerRepository);
  }
}
