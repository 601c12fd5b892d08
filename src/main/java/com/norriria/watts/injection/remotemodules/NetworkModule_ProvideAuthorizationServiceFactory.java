/*
 * Produces the AuthorizationService binding by combining an MsalClientApplicationFactory, a
 * Logger, SecureStorage and the WattsDatabase. get() resolves the four providers and hands the
 * results to the static provideAuthorizationService, which delegates construction to NetworkModule
 * and null-checks the result. AuthorizationService is also a dependency of
 * NetworkModule_ProvideAccessTokenInterceptorFactory in this package, so resolving that factory's
 * provider can lead to this binding being built.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.core.authorization.MsalClientApplicationFactory;
import com.norriria.watts.core.database.WattsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  public final NetworkModule module;

  public final Provider<MsalClientApplicationFactory> msalClientApplicationFactoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<WattsDatabase> databaseProvider;

  /**
   * Providers are kept unresolved, so none of the four dependencies is created until get() is
   * called.
   */
  public NetworkModule_ProvideAuthorizationServiceFactory(NetworkModule module,
      Provider<MsalClientApplicationFactory> msalClientApplicationFactoryProvider,
      Provider<Logger> loggerProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<WattsDatabase> databaseProvider) {
    this.module = module;
    this.msalClientApplicationFactoryProvider = msalClientApplicationFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthorizationService get() {
    // Each call fetches values from the providers in argument order, msalClientApplicationFactory
    // first and database last. The result is not cached here.
    return provideAuthorizationService(module, msalClientApplicationFactoryProvider.get(), loggerProvider.get(), secureStorageProvider.get(), databaseProvider.get());
  }

  public static NetworkModule_ProvideAuthorizationServiceFactory create(NetworkModule module,
      Provider<MsalClientApplicationFactory> msalClientApplicationFactoryProvider,
      Provider<Logger> loggerProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<WattsDatabase> databaseProvider) {
    return new NetworkModule_ProvideAuthorizationServiceFactory(module, msalClientApplicationFactoryProvider, loggerProvider, secureStorageProvider, databaseProvider);
  }

  public static AuthorizationService provideAuthorizationService(NetworkModule module,
      MsalClientApplicationFactory msalClientApplicationFactory, Logger logger,
      SecureStorage secureStorage, WattsDatabase database) {
    // Throws NullPointerException if the module returns null, so callers of get() can rely on a
    // non-null AuthorizationService.
    return Preconditions.checkNotNullFromProvides(module.provideAuthorizationService(msalClientApplicationFactory, logger, secureStorage, database));
  }
}
