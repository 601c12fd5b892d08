/*
 * Builds UpdateSubscription objects from a ProvisioningSyncRepositoryImpl, a
 * SubscriptionRepository, a SyncDevicePricePlansUseCase and a Logger, mirroring the UpdateDevice
 * factory with SubscriptionRepository in place of DeviceRepository. The four providers are fixed
 * at construction in public final fields and are read only when get() runs. get() resolves them in
 * declaration order and passes the values to newInstance. newInstance is the single place the
 * UpdateSubscription constructor is called, and callers with ready-made dependencies can also use
 * it directly.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.SyncDevicePricePlansUseCase;
import com.norriria.watts.velvonex.feature.user.data.ProvisioningSyncRepositoryImpl;
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository;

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
public final class UpdateSubscription_Factory implements Factory<UpdateSubscription> {
  public final Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider;

  // Sits between the provisioning repository and the use case in every parameter list here. Keep
  // that position when editing so the constructor, create and newInstance stay aligned.
  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public final Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  public UpdateSubscription_Factory(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.provisioningSyncRepositoryProvider = provisioningSyncRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.syncDevicePricePlansUseCaseProvider = syncDevicePricePlansUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateSubscription get() {
    // A provider that throws stops the chain at that point, because Java evaluates these arguments
    // strictly left to right.
    return newInstance(provisioningSyncRepositoryProvider.get(), subscriptionRepositoryProvider.get(), syncDevicePricePlansUseCaseProvider.get(), loggerProvider.get());
  }

  public static UpdateSubscription_Factory create(
      Provider<ProvisioningSyncRepositoryImpl> provisioningSyncRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SyncDevicePricePlansUseCase> syncDevicePricePlansUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new UpdateSubscription_Factory(provisioningSyncRepositoryProvider, subscriptionRepositoryProvider, syncDevicePricePlansUseCaseProvider, loggerProvider);
  }

  public static UpdateSubscription newInstance(
      ProvisioningSyncRepositoryImpl provisioningSyncRepository,
      SubscriptionRepository subscriptionRepository,
      SyncDevicePricePlansUseCase syncDevicePricePlansUseCase, Logger logger) {
    return new UpdateSubscription(provisioningSyncRepository, subscriptionRepository, syncDevicePricePlansUseCase, logger);
  }
}
