/*
 * Assembles AddTemporaryDeviceUseCase objects from four repository providers: locations,
 * subscriptions, device and subscription. Two of the types have similar names but come from
 * different packages: SubscriptionsRepository comes from the user domain, while
 * SubscriptionRepository and DeviceRepository come from the velvonex user domain. Each provider
 * field is bound to its own type. get() resolves all four and passes them to newInstance, which
 * calls the use case constructor and creates a new use case every time.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.user.domain.SubscriptionsRepository;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddTemporaryDeviceUseCase_Factory implements Factory<AddTemporaryDeviceUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  /**
   * SubscriptionsRepository, with the plural name, is a separate type from the
   * SubscriptionRepository provider below, and the two are not interchangeable.
   */
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public AddTemporaryDeviceUseCase_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public AddTemporaryDeviceUseCase get() {
    // The providers are queried left to right in declared order. If one throws, the later ones are
    // not queried and no use case is built.
    return newInstance(locationsRepositoryProvider.get(), subscriptionsRepositoryProvider.get(), deviceRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static AddTemporaryDeviceUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new AddTemporaryDeviceUseCase_Factory(locationsRepositoryProvider, subscriptionsRepositoryProvider, deviceRepositoryProvider, subscriptionRepositoryProvider);
  }

  public static AddTemporaryDeviceUseCase newInstance(LocationsRepository locationsRepository,
      SubscriptionsRepository subscriptionsRepository, DeviceRepository deviceRepository,
      SubscriptionRepository subscriptionRepository) {
    // All four repositories are passed as given, in the order locations, subscriptions (plural
    // type), device, subscription (singular type).
    return new AddTemporaryDeviceUseCase(locationsRepository, subscriptionsRepository, deviceRepository, subscriptionRepository);
  }
}
