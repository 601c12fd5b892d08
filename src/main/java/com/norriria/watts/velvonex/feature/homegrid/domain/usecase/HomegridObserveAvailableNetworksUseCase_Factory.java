/*
 * Builds HomegridObserveAvailableNetworksUseCase objects for injection, giving each one the
 * HomegridBleDeviceRepository taken from the held provider. create wraps the provider once. get
 * resolves it and leaves construction to newInstance, which callers can also use directly with a
 * repository they already hold.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridObserveAvailableNetworksUseCase_Factory implements Factory<HomegridObserveAvailableNetworksUseCase> {
  // Kept for the factory's lifetime and read only inside get, so the repository is resolved when
  // an instance is requested, not when the factory is made.
  public final Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider;

  public HomegridObserveAvailableNetworksUseCase_Factory(
      Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public HomegridObserveAvailableNetworksUseCase get() {
    // Nothing is cached here: every get resolves the repository provider again and returns a
    // distinct use case object.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static HomegridObserveAvailableNetworksUseCase_Factory create(
      Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider) {
    return new HomegridObserveAvailableNetworksUseCase_Factory(bleDeviceRepositoryProvider);
  }

  public static HomegridObserveAvailableNetworksUseCase newInstance(
      HomegridBleDeviceRepository bleDeviceRepository) {
    return new HomegridObserveAvailableNetworksUseCase(bleDeviceRepository);
  }
}
