/*
 * Supplies CreateSubscription objects built from a ProvisioningSyncRepositoryImpl, a
 * DeviceRepository, a SyncDevicePricePlansUseCase and a Logger. The constructor captures the four
 * providers. Each get resolves all of them and passes them by position to newInstance, the only
 * place CreateSubscription is constructed, so every call gives a new object.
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
    "rawtypes"
})
public final class CreateSubscription_Factory implements Factory<CreateSubscription> {
  // Typed to the concrete ProvisioningSyncRepositoryImpl class rather than an interface, so the
  // graph must be able to supply that exact class.
  public final Provider<ProvisioningSyncRepositoryImpl> provisioningRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<SyncDevicePricePlansUseCase> pricePlansUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public CreateSubscription_Factory(
      Provider<ProvisioningSyncRepositoryImpl> provisioningRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> pricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.provisioningRepositoryProvider = provisioningRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.pricePlansUseCaseProvider = pricePlansUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateSubscription get() {
    // Providers are queried in this order: provisioning repository, device repository, price plan
    // use case, logger. If one throws, the providers after it are not called and nothing is built.
    return newInstance(provisioningRepositoryProvider.get(), deviceRepositoryProvider.get(), pricePlansUseCaseProvider.get(), loggerProvider.get());
  }

  public static CreateSubscription_Factory create(
      Provider<ProvisioningSyncRepositoryImpl> provisioningRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> pricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new CreateSubscription_Factory(provisioningRepositoryProvider, deviceRepositoryProvider, pricePlansUseCaseProvider, loggerProvider);
  }

  // Changing a dependency means editing the field list, constructor, create, get and this method
  // together, keeping the same parameter order in each.
  public static CreateSubscription newInstance(
      ProvisioningSyncRepositoryImpl provisioningRepository, DeviceRepository deviceRepository,
      SyncDevicePricePlansUseCase pricePlansUseCase, Logger logger) {
    return new CreateSubscription(provisioningRepository, deviceRepository, pricePlansUseCase, logger);
  }
}
