/*
 * Supplies a LiveDataSource for Dagger by passing an AuthorizationService and a Logger to
 * ValtaNexModule.provideSocket on the module's INSTANCE. get() reads the authorization provider
 * first and the logger second. The static provideSocket then turns a null result into a
 * NullPointerException via checkNotNullFromProvides.
 */
package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.feature.valtanex.data.source.LiveDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexModule_ProvideSocketFactory implements Factory<LiveDataSource> {
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public ValtaNexModule_ProvideSocketFactory(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LiveDataSource get() {
    // Unscoped, so every call runs provideSocket again and returns whatever data source the module
    // builds, with fresh reads of both providers.
    return provideSocket(authorizationServiceProvider.get(), loggerProvider.get());
  }

  public static ValtaNexModule_ProvideSocketFactory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new ValtaNexModule_ProvideSocketFactory(authorizationServiceProvider, loggerProvider);
  }

  /**
   * Usable directly when the service and logger are already at hand.
   */
  public static LiveDataSource provideSocket(AuthorizationService authorizationService,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideSocket(authorizationService, logger));
  }
}
