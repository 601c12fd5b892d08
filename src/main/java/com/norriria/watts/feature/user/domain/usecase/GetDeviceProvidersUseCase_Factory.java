/*
 * Supplies GetDeviceProvidersUseCase instances for Dagger from a provider of the plural
 * user-domain SubscriptionsRepository. create and the constructor only store the provider. The
 * repository is fetched in get(), which then delegates to newInstance so both paths build the use
 * case the same way.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceProvidersUseCase_Factory implements Factory<GetDeviceProvidersUseCase> {
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public GetDeviceProvidersUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public GetDeviceProvidersUseCase get() {
    // A new use case object is constructed on every call, and nothing here caches it.
    return newInstance(subscriptionsRepositoryProvider.get());
  }

  public static GetDeviceProvidersUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new GetDeviceProvidersUseCase_Factory(subscriptionsRepositoryProvider);
  }

  public static GetDeviceProvidersUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository) {
    return new GetDeviceProvidersUseCase(subscriptionsRepository);
  }
}
