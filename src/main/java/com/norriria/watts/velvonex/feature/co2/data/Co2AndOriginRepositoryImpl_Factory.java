/*
 * Builds Co2AndOriginRepositoryImpl through its constructor from a remote source, a local source
 * and a location-synchronisation source. create stores the three providers. get() asks each
 * provider for a value and hands the values, in that order, to newInstance, which calls the
 * constructor. The empty ScopeMetadata records no scope and get() caches nothing, so each call
 * yields a new repository. Co2Module's repository factory takes the same three dependencies but
 * goes through the module instead.
 */
package com.norriria.watts.velvonex.feature.co2.data;

import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource;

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
public final class Co2AndOriginRepositoryImpl_Factory implements Factory<Co2AndOriginRepositoryImpl> {
  public final Provider<Co2AndOriginRemoteDataSource> remoteDataSourceProvider;

  public final Provider<Co2AndOriginLocalDataSource> localDataSourceProvider;

  public final Provider<LocationSynchronisationDataSource> locationSynchronisationDataSourceProvider;

  public Co2AndOriginRepositoryImpl_Factory(
      Provider<Co2AndOriginRemoteDataSource> remoteDataSourceProvider,
      Provider<Co2AndOriginLocalDataSource> localDataSourceProvider,
      Provider<LocationSynchronisationDataSource> locationSynchronisationDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.locationSynchronisationDataSourceProvider = locationSynchronisationDataSourceProvider;
  }

  @Override
  public Co2AndOriginRepositoryImpl get() {
    // Arguments are evaluated left to right, so the remote provider is asked first; if it throws,
    // the local and location providers are never called.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), locationSynchronisationDataSourceProvider.get());
  }

  public static Co2AndOriginRepositoryImpl_Factory create(
      Provider<Co2AndOriginRemoteDataSource> remoteDataSourceProvider,
      Provider<Co2AndOriginLocalDataSource> localDataSourceProvider,
      Provider<LocationSynchronisationDataSource> locationSynchronisationDataSourceProvider) {
    return new Co2AndOriginRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, locationSynchronisationDataSourceProvider);
  }

  // Static and free of providers, so code that already holds the three data sources can build a
  // repository directly.
  public static Co2AndOriginRepositoryImpl newInstance(
      Co2AndOriginRemoteDataSource remoteDataSource, Co2AndOriginLocalDataSource localDataSource,
      LocationSynchronisationDataSource locationSynchronisationDataSource) {
    return new Co2AndOriginRepositoryImpl(remoteDataSource, localDataSource, locationSynchronisationDataSource);
  }
}
