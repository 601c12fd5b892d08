/*
 * Supplies ObserveLocationsBySubscriptionProviderUseCase instances for Dagger from a provider of
 * the user-domain LocationsRepository. The provider stays unresolved until get(), which fetches
 * the repository and forwards it to newInstance, so each call yields a separate use case object.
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
public final class ObserveLocationsBySubscriptionProviderUseCase_Factory implements Factory<ObserveLocationsBySubscriptionProviderUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveLocationsBySubscriptionProviderUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    // No validation is done here, so a null provider surfaces as a NullPointerException on the
    // first get().
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveLocationsBySubscriptionProviderUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static ObserveLocationsBySubscriptionProviderUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveLocationsBySubscriptionProviderUseCase_Factory(locationsRepositoryProvider);
  }

  public static ObserveLocationsBySubscriptionProviderUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new ObserveLocationsBySubscriptionProviderUseCase(locationsRepository);
  }
}
