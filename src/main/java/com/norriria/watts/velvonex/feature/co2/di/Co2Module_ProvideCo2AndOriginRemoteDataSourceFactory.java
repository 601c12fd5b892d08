/*
 * Supplies Co2AndOriginRemoteDataSource, typed as the interface, by asking a Co2Module instance to
 * build it from the CO2 API and a logger. create stores the module together with both providers.
 * Each get() resolves the API, then the logger, and passes them to the module's method through the
 * static helper. It exposes the interface type, while Co2AndOriginRemoteDataSourceImpl_Factory
 * builds the concrete class by constructor.
 */
package com.norriria.watts.velvonex.feature.co2.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRemoteDataSource;
import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Co2Module_ProvideCo2AndOriginRemoteDataSourceFactory implements Factory<Co2AndOriginRemoteDataSource> {
  public final Co2Module module;

  public final Provider<Co2AndOriginApi> apiProvider;

  public final Provider<Logger> loggerProvider;

  public Co2Module_ProvideCo2AndOriginRemoteDataSourceFactory(Co2Module module,
      Provider<Co2AndOriginApi> apiProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Co2AndOriginRemoteDataSource get() {
    // The API provider is asked before the logger; if it throws, the logger is never requested.
    return provideCo2AndOriginRemoteDataSource(module, apiProvider.get(), loggerProvider.get());
  }

  public static Co2Module_ProvideCo2AndOriginRemoteDataSourceFactory create(Co2Module module,
      Provider<Co2AndOriginApi> apiProvider, Provider<Logger> loggerProvider) {
    return new Co2Module_ProvideCo2AndOriginRemoteDataSourceFactory(module, apiProvider, loggerProvider);
  }

  public static Co2AndOriginRemoteDataSource provideCo2AndOriginRemoteDataSource(Co2Module instance,
      Co2AndOriginApi api, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null data source leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCo2AndOriginRemoteDataSource(api, logger));
  }
}
