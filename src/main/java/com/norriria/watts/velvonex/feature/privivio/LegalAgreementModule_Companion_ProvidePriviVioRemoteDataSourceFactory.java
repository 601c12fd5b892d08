/*
 * Produces a PriviVioRemoteDataSource from a PriviVioApi and a Logger. get() resolves both
 * providers and passes them to the static providePriviVioRemoteDataSource, which forwards to
 * LegalAgreementModule.Companion. The PriviVioApi used here is the one the API factory above
 * produces, so this binding sits one step after it.
 */
package com.norriria.watts.velvonex.feature.privivio;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioRemoteDataSource;
import com.norriria.watts.velvonex.feature.privivio.data.remote.PriviVioApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope is metadata only. Nothing is cached in this class, and every get() calls the module
 * method anew.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegalAgreementModule_Companion_ProvidePriviVioRemoteDataSourceFactory implements Factory<PriviVioRemoteDataSource> {
  public final Provider<PriviVioApi> priviVioApiProvider;

  public final Provider<Logger> loggerProvider;

  public LegalAgreementModule_Companion_ProvidePriviVioRemoteDataSourceFactory(
      Provider<PriviVioApi> priviVioApiProvider, Provider<Logger> loggerProvider) {
    this.priviVioApiProvider = priviVioApiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PriviVioRemoteDataSource get() {
    // The API is resolved before the logger, so a failure while building the API stops the call
    // before any logger is requested.
    return providePriviVioRemoteDataSource(priviVioApiProvider.get(), loggerProvider.get());
  }

  public static LegalAgreementModule_Companion_ProvidePriviVioRemoteDataSourceFactory create(
      Provider<PriviVioApi> priviVioApiProvider, Provider<Logger> loggerProvider) {
    return new LegalAgreementModule_Companion_ProvidePriviVioRemoteDataSourceFactory(priviVioApiProvider, loggerProvider);
  }

  public static PriviVioRemoteDataSource providePriviVioRemoteDataSource(
      PriviVioApi priviVioApi, Logger logger) {
    // A null returned by the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LegalAgreementModule.Companion.providePriviVioRemoteDataSource(priviVioApi, logger));
  }
}
