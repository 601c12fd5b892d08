/*
 * Supplies UnregisterPushNotificationsUseCase instances for Dagger by pairing a
 * PushNotificationRepository with a SecureStorage. Both providers are stored at construction.
 * get() resolves them and passes the two values to the static newInstance, the one place here
 * where the use case constructor is called.
 */
package com.norriria.watts.feature.notification.domain.usecase.push;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.notification.domain.PushNotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class UnregisterPushNotificationsUseCase_Factory implements Factory<UnregisterPushNotificationsUseCase> {
  public final Provider<PushNotificationRepository> repositoryProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public UnregisterPushNotificationsUseCase_Factory(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public UnregisterPushNotificationsUseCase get() {
    // The repository is resolved before the secure storage because Java evaluates arguments left
    // to right. If either provider throws, no use case is created.
    return newInstance(repositoryProvider.get(), secureStorageProvider.get());
  }

  public static UnregisterPushNotificationsUseCase_Factory create(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new UnregisterPushNotificationsUseCase_Factory(repositoryProvider, secureStorageProvider);
  }

  // Lets callers that already hold both dependencies build the use case without any providers.
  public static UnregisterPushNotificationsUseCase newInstance(PushNotificationRepository repository,
      SecureStorage secureStorage) {
    return new UnregisterPushNotificationsUseCase(repository, secureStorage);
  }
}
