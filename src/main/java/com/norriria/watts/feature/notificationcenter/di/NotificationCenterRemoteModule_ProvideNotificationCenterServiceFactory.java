/*
 * Produces the Retrofit-backed NotificationCenterService: get() takes a Retrofit instance from the
 * provider and passes it to the static provideNotificationCenterService, which delegates to the
 * NotificationCenterRemoteModule singleton and null-checks what comes back.
 */
package com.norriria.watts.feature.notificationcenter.di;

import com.norriria.watts.feature.notificationcenter.data.remote.NotificationCenterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterServiceFactory implements Factory<NotificationCenterService> {
  public final Provider<Retrofit> retrofitProvider;

  public NotificationCenterRemoteModule_ProvideNotificationCenterServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationCenterService get() {
    return provideNotificationCenterService(retrofitProvider.get());
  }

  public static NotificationCenterRemoteModule_ProvideNotificationCenterServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NotificationCenterRemoteModule_ProvideNotificationCenterServiceFactory(retrofitProvider);
  }

  public static NotificationCenterService provideNotificationCenterService(Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterService(retrofit));
  }
}
