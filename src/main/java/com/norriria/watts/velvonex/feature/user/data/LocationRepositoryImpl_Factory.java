/*
 * Supplies LocationRepositoryImpl instances for Dagger, combining a remote and a local location
 * data source. create stores the two providers. get() resolves both on each call and forwards them
 * to newInstance, which calls the constructor with the remote source first and the local source
 * second.
 */
package com.norriria.watts.velvonex.feature.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  public final Provider<LocationRemoteDataSource> remoteDataSourceProvider;

  public final Provider<LocationLocalDataSource> localDataSourceProvider;

  public LocationRepositoryImpl_Factory(Provider<LocationRemoteDataSource> remoteDataSourceProvider,
      Provider<LocationLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The remote provider is resolved before the local one because Java evaluates arguments left
    // to right; every call yields a new repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationRemoteDataSource> remoteDataSourceProvider,
      Provider<LocationLocalDataSource> localDataSourceProvider) {
    return new LocationRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LocationRepositoryImpl newInstance(LocationRemoteDataSource remoteDataSource,
      LocationLocalDataSource localDataSource) {
    return new LocationRepositoryImpl(remoteDataSource, localDataSource);
  }
}
