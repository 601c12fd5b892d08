/*
 * Obtains a NotificationCenterService from a Retrofit instance by calling
 * NotificationCenterRemoteModule's provideNotificationCenterService; get() resolves the Retrofit
 * provider and forwards the result to the static helper.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.di;

import com.norriria.watts.velvonex.feature.notificationcenter.data.remote.NotificationCenterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier metadata records that javax.inject.Named takes part in this binding; the name
 * itself is not visible here.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NotificationCenterRemoteModule_ProvideNotificationCenterServiceFactory implements Factory<NotificationCenterService> {
  /**
   * On each get(), the module method receives whatever Retrofit this provider returns at that
   * moment.
   */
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
    // Each call asks the module again, and a null result makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NotificationCenterRemoteModule.INSTANCE.provideNotificationCenterService(retrofit));
  }
}
