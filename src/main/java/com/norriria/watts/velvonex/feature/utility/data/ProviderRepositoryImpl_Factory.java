/*
 * Builds ProviderRepositoryImpl by pulling a ProviderRemoteDataSource from its provider and
 * passing it to the constructor. The scope metadata is empty, so each get() gives a separate
 * repository unless an enclosing component caches it.
 */
package com.norriria.watts.velvonex.feature.utility.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderRepositoryImpl_Factory implements Factory<ProviderRepositoryImpl> {
  public final Provider<ProviderRemoteDataSource> remoteDataSourceProvider;

  public ProviderRepositoryImpl_Factory(
      Provider<ProviderRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProviderRepositoryImpl get() {
    // The data source is resolved at call time rather than when the factory is built.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ProviderRepositoryImpl_Factory create(
      Provider<ProviderRemoteDataSource> remoteDataSourceProvider) {
    return new ProviderRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static ProviderRepositoryImpl newInstance(ProviderRemoteDataSource remoteDataSource) {
    return new ProviderRepositoryImpl(remoteDataSource);
  }
}
