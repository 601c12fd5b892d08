/*
 * Builds UpdateDevice objects from four dependencies: a ProvisioningSyncRepositoryImpl, a
 * DeviceRepository, a SyncDevicePricePlansUseCase and a Logger. Each arrives through its own
 * provider, kept in a public final field from construction onward. get() resolves all four in that
 * fixed order and hands them to newInstance, whose positional arguments must keep matching the
 * UpdateDevice constructor. create() mirrors the constructor, and newInstance also serves callers
 * that already hold the four values.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase;
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateDevice_Factory implements Factory<UpdateDevice> {
  public final Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public UpdateDevice_Factory(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.provisioningSyncRepositoryProvider = provisioningSyncRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.syncDevicePricePlansUseCaseProvider = syncDevicePricePlansUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateDevice get() {
    // All four providers are invoked on every call, left to right. If one of them throws, the
    // later ones are never reached and no handler is built.
    return newInstance(provisioningSyncRepositoryProvider.get(), deviceRepositoryProvider.get(), syncDevicePricePlansUseCaseProvider.get(), loggerProvider.get());
  }

  public static UpdateDevice_Factory create(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateDevice_Factory(provisioningSyncRepositoryProvider, deviceRepositoryProvider, syncDevicePricePlansUseCaseProvider, loggerProvider);
  }

  // This parameter order must stay the same as UpdateDevice's constructor, so reordering one side
  // means changing the other in the same way.
  public static UpdateDevice newInstance(
      ProvisioningSyncRepositoryImpl provisioningSyncRepository, DeviceRepository deviceRepository,
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase, Logger logger) {
    return new UpdateDevice(provisioningSyncRepository, deviceRepository, syncDevicePricePlansUseCase, logger);
  }
}
