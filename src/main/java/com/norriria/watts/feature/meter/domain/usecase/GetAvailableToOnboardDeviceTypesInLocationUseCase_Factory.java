/*
 * Builds GetAvailableToOnboardDeviceTypesInLocationUseCase objects from a LocationsRepository
 * provider and a SubscriptionsRepository provider. Both are captured at construction. get()
 * resolves them and forwards them to newInstance, which calls the use case constructor and gives a
 * new use case per call. create is a static alternative to the constructor and takes the same
 * arguments.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAvailableToOnboardDeviceTypesInLocationUseCase_Factory implements Factory<GetAvailableToOnboardDeviceTypesInLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public GetAvailableToOnboardDeviceTypesInLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public GetAvailableToOnboardDeviceTypesInLocationUseCase get() {
    // Locations are resolved first, then subscriptions. An exception from either stops the build
    // and reaches the caller of get().
    return newInstance(locationsRepositoryProvider.get(), subscriptionsRepositoryProvider.get());
  }

  public static GetAvailableToOnboardDeviceTypesInLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new GetAvailableToOnboardDeviceTypesInLocationUseCase_Factory(locationsRepositoryProvider, subscriptionsRepositoryProvider);
  }

  public static GetAvailableToOnboardDeviceTypesInLocationUseCase newInstance(
      LocationsRepository locationsRepository,
      SubscriptionsRepository subscriptionsRepository) {
    // The two repositories are passed in the order the constructor declares them, locations then
    // subscriptions.
    return new GetAvailableToOnboardDeviceTypesInLocationUseCase(locationsRepository, subscriptionsRepository);
  }
}
