/*
 * Builds a PushNotificationRepository from a Logger, a SecureStorage and a
 * PushNotificationService. get() resolves each one from its provider and hands them, with the
 * stored module, to providePushNotificationRepository, then rejects a null result. The service
 * type here is the same PushNotificationService that the push remote-service factory produces.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.pushnotification.data.PushNotificationService;
import com.norriria.watts.core.pushnotification.domain.PushNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsModule_ProvidePushNotificationRepositoryFactory implements Factory<PushNotificationRepository> {
  public final PushNotificationsModule module;

  public final Provider<Logger> loggerProvider;

  public final Provider<SecureStorage> storageProvider;

  /**
   * The service arrives through a Provider like the other dependencies, so whatever supplies it
   * runs only when this factory's get() runs.
   */
  public final Provider<PushNotificationService> serviceProvider;

  public PushNotificationsModule_ProvidePushNotificationRepositoryFactory(
      PushNotificationsModule module, Provider<Logger> loggerProvider,
      Provider<SecureStorage> storageProvider,
      Provider<PushNotificationService> serviceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storageProvider = storageProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Providers are resolved left to right: logger, then storage, then service. An exception from
    // one stops the ones after it.
    return providePushNotificationRepository(module, loggerProvider.get(), storageProvider.get(), serviceProvider.get());
  }

  public static PushNotificationsModule_ProvidePushNotificationRepositoryFactory create(
      PushNotificationsModule module, Provider<Logger> loggerProvider,
      Provider<SecureStorage> storageProvider,
      Provider<PushNotificationService> serviceProvider) {
    // The constructor's argument order is logger, storage, service, while the static provide
    // method below takes the same order after the module.
    return new PushNotificationsModule_ProvidePushNotificationRepositoryFactory(module, loggerProvider, storageProvider, serviceProvider);
  }

  public static PushNotificationRepository providePushNotificationRepository(
      PushNotificationsModule instance, Logger logger, SecureStorage storage,
      PushNotificationService service) {
    // If the module returns null, a NullPointerException is raised here instead of a null
    // repository reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationRepository(logger, storage, service));
  }
}
