/*
 * Supplies the UserService by resolving a Retrofit on each get() and passing it to
 * UserServiceRemoteModule.provideUserAuthorizationService, which creates the service. The result
 * is null-checked before it is returned.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.authentication.data.remote.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier metadata lists javax.inject.Named, so a named binding decides which Retrofit is
 * used. The scope is recorded as singleton, yet get() calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UserServiceRemoteModule_ProvideUserAuthorizationServiceFactory implements Factory<UserService> {
  public final UserServiceRemoteModule module;

  /**
   * Retrofit is resolved lazily, once per get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public UserServiceRemoteModule_ProvideUserAuthorizationServiceFactory(
      UserServiceRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserAuthorizationService(module, retrofitProvider.get());
  }

  public static UserServiceRemoteModule_ProvideUserAuthorizationServiceFactory create(
      UserServiceRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new UserServiceRemoteModule_ProvideUserAuthorizationServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserAuthorizationService(UserServiceRemoteModule instance,
      Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown instead of returning a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAuthorizationService(retrofit));
  }
}
