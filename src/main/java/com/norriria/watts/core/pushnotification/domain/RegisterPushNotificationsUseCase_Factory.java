/*
 * Builds RegisterPushNotificationsUseCase instances for Dagger from two providers, one for the
 * push notification repository and one for the application object. create() wraps the providers in
 * a factory, and get() takes a value from each provider and passes both to newInstance(), which
 * calls the use case constructor. Each call to get() asks both providers again, so whether two
 * results share a repository depends on how those providers are bound.
 */
package com.norriria.watts.core.pushnotification.domain;

import com.norriria.watts.util.WattsApplication;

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
public final class RegisterPushNotificationsUseCase_Factory implements Factory<RegisterPushNotificationsUseCase> {
  public final Provider<PushNotificationRepository> repositoryProvider;

  public final Provider<WattsApplication> applicationProvider;

  public RegisterPushNotificationsUseCase_Factory(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<WattsApplication> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterPushNotificationsUseCase get() {
    // The repository is fetched before the application; if either provider throws, no use case is
    // built.
    return newInstance(repositoryProvider.get(), applicationProvider.get());
  }

  public static RegisterPushNotificationsUseCase_Factory create(
      Provider<PushNotificationRepository> repositoryProvider,
      Provider<WattsApplication> applicationProvider) {
    return new RegisterPushNotificationsUseCase_Factory(repositoryProvider, applicationProvider);
  }

  public static RegisterPushNotificationsUseCase newInstance(
      PushNotificationRepository repository, WattsApplication application) {
    return new RegisterPushNotificationsUseCase(repository, application);
  }
}
