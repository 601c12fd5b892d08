/*
 * Supplies GetLocationsByActiveSubscriptionProviderUseCase instances for Dagger from a provider of
 * the user-domain LocationsRepository. The factory holds only that provider. get() resolves it and
 * forwards the repository to newInstance, the single place the use case constructor is called.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationsByActiveSubscriptionProviderUseCase_Factory implements Factory<GetLocationsByActiveSubscriptionProviderUseCase> {
  /**
   * Public and final, this is set once by the constructor and read by get() when a use case is
   * built.
   */
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GetLocationsByActiveSubscriptionProviderUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetLocationsByActiveSubscriptionProviderUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static GetLocationsByActiveSubscriptionProviderUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetLocationsByActiveSubscriptionProviderUseCase_Factory(locationsRepositoryProvider);
  }

  public static GetLocationsByActiveSubscriptionProviderUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new GetLocationsByActiveSubscriptionProviderUseCase(locationsRepository);
  }
}
