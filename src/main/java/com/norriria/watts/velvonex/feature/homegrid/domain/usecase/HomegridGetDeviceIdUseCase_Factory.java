/*
 * Builds HomegridGetDeviceIdUseCase on request from a provider of HomegridBleDeviceRepository. It
 * does not use the HomegridRepository that most neighbouring use cases depend on.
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
public final class HomegridGetDeviceIdUseCase_Factory implements Factory<HomegridGetDeviceIdUseCase> {
  /**
   * Source of the BLE device repository; consulted once per get() call.
   */
  public final Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider;

  public HomegridGetDeviceIdUseCase_Factory(
      Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider) {
    this.bleDeviceRepositoryProvider = bleDeviceRepositoryProvider;
  }

  @Override
  public HomegridGetDeviceIdUseCase get() {
    // Pulls a repository from the provider and wraps it in a new use case; no instance survives
    // between calls inside this factory.
    return newInstance(bleDeviceRepositoryProvider.get());
  }

  public static HomegridGetDeviceIdUseCase_Factory create(
      Provider<HomegridBleDeviceRepository> bleDeviceRepositoryProvider) {
    return new HomegridGetDeviceIdUseCase_Factory(bleDeviceRepositoryProvider);
  }

  /**
   * Direct constructor path for callers that already hold a BLE device repository.
   */
  public static HomegridGetDeviceIdUseCase newInstance(
      HomegridBleDeviceRepository bleDeviceRepository) {
    return new HomegridGetDeviceIdUseCase(bleDeviceRepository);
  }
}
