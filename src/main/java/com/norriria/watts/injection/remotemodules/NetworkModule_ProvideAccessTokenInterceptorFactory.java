/*
 * Produces the AccessTokenInterceptor binding from four dependencies: a Logger, the
 * AuthorizationService, the WattsApplication and Synchronisations. The constructor only stores the
 * providers. Nothing is resolved until get(), which fetches all four and forwards them through the
 * static provideAccessTokenInterceptor to NetworkModule. AccessTokenInterceptor has no import, so
 * it is a type in this same package.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.core.synchronisations.Synchronisations;
import com.norriria.watts.util.WattsApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAccessTokenInterceptorFactory implements Factory<AccessTokenInterceptor> {
  public final NetworkModule module;

  public final Provider<Logger> loggerProvider;

  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<WattsApplication> applicationProvider;

  public final Provider<Synchronisations> synchronisationsProvider;

  /**
   * Only stores the providers and calls none of them, so the dependencies are not created until
   * the first get().
   */
  public NetworkModule_ProvideAccessTokenInterceptorFactory(NetworkModule module,
      Provider<Logger> loggerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<WattsApplication> applicationProvider,
      Provider<Synchronisations> synchronisationsProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.applicationProvider = applicationProvider;
    this.synchronisationsProvider = synchronisationsProvider;
  }

  @Override
  public AccessTokenInterceptor get() {
    // Arguments are evaluated left to right, so the logger is obtained first and synchronisations
    // last. If any provider throws, the later ones are not called and the module is never reached.
    return provideAccessTokenInterceptor(module, loggerProvider.get(), authorizationServiceProvider.get(), applicationProvider.get(), synchronisationsProvider.get());
  }

  public static NetworkModule_ProvideAccessTokenInterceptorFactory create(NetworkModule module,
      Provider<Logger> loggerProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<WattsApplication> applicationProvider,
      Provider<Synchronisations> synchronisationsProvider) {
    return new NetworkModule_ProvideAccessTokenInterceptorFactory(module, loggerProvider, authorizationServiceProvider, applicationProvider, synchronisationsProvider);
  }

  public static AccessTokenInterceptor provideAccessTokenInterceptor(NetworkModule module,
      Logger logger, AuthorizationService authorizationService, WattsApplication application,
      Synchronisations synchronisations) {
    // Rejects a null interceptor with a NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(module.provideAccessTokenInterceptor(logger, authorizationService, application, synchronisations));
  }
}
