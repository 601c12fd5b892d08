/*
 * Supplies the PushNotificationService by taking a Retrofit from its provider on each get() and
 * letting PushNotificationsModule.providePushNotificationRemoteService build the service from it.
 * The result is null-checked before it is returned.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.pushnotification.data.PushNotificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier metadata names javax.inject.Named, so the Retrofit used is picked by a name given
 * on the module. Scope is recorded only, and get() calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PushNotificationsModule_ProvidePushNotificationRemoteServiceFactory implements Factory<PushNotificationService> {
  public final PushNotificationsModule module;

  /**
   * A Provider defers resolving Retrofit until get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PushNotificationsModule_ProvidePushNotificationRemoteServiceFactory(
      PushNotificationsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationService get() {
    return providePushNotificationRemoteService(module, retrofitProvider.get());
  }

  public static PushNotificationsModule_ProvidePushNotificationRemoteServiceFactory create(
      PushNotificationsModule module, Provider<Retrofit> retrofitProvider) {
    return new PushNotificationsModule_ProvidePushNotificationRemoteServiceFactory(module, retrofitProvider);
  }

  public static PushNotificationService providePushNotificationRemoteService(
      PushNotificationsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null service into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationRemoteService(retrofit));
  }
}
