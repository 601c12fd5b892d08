/*
 * Builds UnregisterPushNotificationsUseCase instances for Dagger from a push notification
 * repository provider and a secure storage provider. The static create() only stores the
 * providers, and get() defers to newInstance(), so code that already holds both objects can call
 * newInstance() directly and bypass the providers.
 */
package com.norriria.watts.core.pushnotification.domain;

import com.norriria.watts.common.securestorage.SecureStorage;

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
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class UnregisterPushNotificationsUseCase_Factory implements Factory<UnregisterPushNotificationsUseCase> {
  public final Provider<PushNotificationRepository> repositoryProvider;

  public final Provider<SecureStorage> storageProvider;

  public UnregisterPushNotificationsUseCase_Factory(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<SecureStorage> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public UnregisterPushNotificationsUseCase get() {
    // Each call resolves both providers afresh, repository first and then storage, and returns a
    // new use case object; a provider that throws stops construction before the constructor runs.
    return newInstance(repositoryProvider.get(), storageProvider.get());
  }

  public static UnregisterPushNotificationsUseCase_Factory create(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<SecureStorage> storageProvider) {
    return new UnregisterPushNotificationsUseCase_Factory(repositoryProvider, storageProvider);
  }

  public static UnregisterPushNotificationsUseCase newInstance(
      PushNotificationRepository repository, SecureStorage storage) {
    return new UnregisterPushNotificationsUseCase(repository, storage);
  }
}
