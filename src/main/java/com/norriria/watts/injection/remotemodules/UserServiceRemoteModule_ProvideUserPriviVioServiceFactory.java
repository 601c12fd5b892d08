/*
 * Produces a UserPriviVioService by passing a Retrofit from its provider to the module's
 * provideUserPriviVioService. The static helper throws if the module returns null, and nothing is
 * cached between calls.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.settings.data.UserPriviVioService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A javax.inject.Named qualifier takes part in this binding, so its Retrofit input is matched by
 * name as well as by type.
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
public final class UserServiceRemoteModule_ProvideUserPriviVioServiceFactory implements Factory<UserPriviVioService> {
  public final UserServiceRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public UserServiceRemoteModule_ProvideUserPriviVioServiceFactory(
      UserServiceRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPriviVioService get() {
    // Each get() fetches Retrofit again and builds a new service. Sharing one service depends on
    // whatever wraps this factory.
    return provideUserPriviVioService(module, retrofitProvider.get());
  }

  public static UserServiceRemoteModule_ProvideUserPriviVioServiceFactory create(
      UserServiceRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new UserServiceRemoteModule_ProvideUserPriviVioServiceFactory(module, retrofitProvider);
  }

  public static UserPriviVioService provideUserPriviVioService(
      UserServiceRemoteModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here, so the repository factory that
    // consumes this service never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPriviVioService(retrofit));
  }
}
