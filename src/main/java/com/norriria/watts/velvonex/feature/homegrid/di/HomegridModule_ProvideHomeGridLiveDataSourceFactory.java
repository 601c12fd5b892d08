/*
 * Supplies a HomegridLiveDataSource from an AuthorizationService and a Logger. Each get() resolves
 * the authorization provider first, then the logger, and delegates to
 * HomegridModule.INSTANCE.provideHomeGridLiveDataSource. The static helper guards against a null
 * return. Nothing is cached, so every call gets a fresh result from the module.
 */
package com.norriria.watts.velvonex.feature.homegrid.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.authorization.AuthorizationService;
import com.norriria.watts.homegrid.data.HomegridLiveDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and no qualifiers: both inputs are matched by type alone, and the binding is rebuilt on
 * each request.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridModule_ProvideHomeGridLiveDataSourceFactory implements Factory<HomegridLiveDataSource> {
  public final Provider<AuthorizationService> authorizationServiceProvider;

  public final Provider<Logger> loggerProvider;

  public HomegridModule_ProvideHomeGridLiveDataSourceFactory(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Evaluation order matters only if a provider has side effects; if the authorization provider
   * throws, the logger provider is never called.
   */
  @Override
  public HomegridLiveDataSource get() {
    return provideHomeGridLiveDataSource(authorizationServiceProvider.get(), loggerProvider.get());
  }

  public static HomegridModule_ProvideHomeGridLiveDataSourceFactory create(
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<Logger> loggerProvider) {
    return new HomegridModule_ProvideHomeGridLiveDataSourceFactory(authorizationServiceProvider, loggerProvider);
  }

  /**
   * Both arguments go to the module unchanged. A null return becomes a NullPointerException from
   * checkNotNullFromProvides.
   */
  public static HomegridLiveDataSource provideHomeGridLiveDataSource(
      AuthorizationService authorizationService, Logger logger) {
    return Preconditions.checkNotNullFromProvides(HomegridModule.INSTANCE.provideHomeGridLiveDataSource(authorizationService, logger));
  }
}
