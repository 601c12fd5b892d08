/*
 * Produces a NotificationTriggerService from a Retrofit instance. get() fetches the Retrofit from
 * its provider and the static helper calls the module's provideNotificationRuleService, throwing
 * if that returns null. The service type differs from the method name; the returned type is
 * NotificationTriggerService.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.notification.data.remote.NotificationTriggerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A javax.inject.Named qualifier takes part in this binding, so the Retrofit it depends on is
 * chosen by name as well as by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsModule_ProvideNotificationRuleServiceFactory implements Factory<NotificationTriggerService> {
  public final NotificationsModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NotificationsModule_ProvideNotificationRuleServiceFactory(NotificationsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationTriggerService get() {
    // A fresh call into the module happens on every get(). Any sharing of the service depends on
    // whatever wraps this factory.
    return provideNotificationRuleService(module, retrofitProvider.get());
  }

  public static NotificationsModule_ProvideNotificationRuleServiceFactory create(
      NotificationsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsModule_ProvideNotificationRuleServiceFactory(module, retrofitProvider);
  }

  public static NotificationTriggerService provideNotificationRuleService(NotificationsModule instance,
      Retrofit retrofit) {
    // The null check turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRuleService(retrofit));
  }
}
