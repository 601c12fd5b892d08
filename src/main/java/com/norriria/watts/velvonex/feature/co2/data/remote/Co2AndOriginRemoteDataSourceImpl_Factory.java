/*
 * Creates Co2AndOriginRemoteDataSourceImpl from an API object and a logger. create keeps both
 * providers. Each get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor. Unless the component applies a scope, every call returns a new data
 * source.
 */
package com.norriria.watts.velvonex.feature.co2.data.remote;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Co2AndOriginRemoteDataSourceImpl_Factory implements Factory<Co2AndOriginRemoteDataSourceImpl> {
  public final Provider<Co2AndOriginApi> apiProvider;

  public final Provider<Logger> loggerProvider;

  public Co2AndOriginRemoteDataSourceImpl_Factory(Provider<Co2AndOriginApi> apiProvider,
      Provider<Logger> loggerProvider) {
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Co2AndOriginRemoteDataSourceImpl get() {
    // The API provider is asked before the logger; if it throws, the logger is never requested.
    return newInstance(apiProvider.get(), loggerProvider.get());
  }

  public static Co2AndOriginRemoteDataSourceImpl_Factory create(Provider<Co2AndOriginApi> apiProvider,
      Provider<Logger> loggerProvider) {
    return new Co2AndOriginRemoteDataSourceImpl_Factory(apiProvider, loggerProvider);
  }

  // Static and free of providers, for code that already holds an API object and a logger.
  public static Co2AndOriginRemoteDataSourceImpl newInstance(Co2AndOriginApi api, Logger logger) {
    return new Co2AndOriginRemoteDataSourceImpl(api, logger);
  }
}
