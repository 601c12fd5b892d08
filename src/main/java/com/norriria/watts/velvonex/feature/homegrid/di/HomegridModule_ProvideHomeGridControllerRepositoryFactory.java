/*
 * Supplies a HomegridRepository by resolving a remote data source and a live data source from
 * their providers. It passes both to the provideHomeGridControllerRepository method of the shared
 * HomegridModule.INSTANCE. get() resolves the remote provider first, then the live one, then calls
 * the static helper, which rejects a null result. Nothing is cached, so every get() asks the
 * module for a repository again.
 */
package com.norriria.watts.velvonex.feature.homegrid.di;

import com.norriria.watts.homegrid.data.HomegridLiveDataSource;
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSource;
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata: the repository binding is unscoped and none of its two
 * inputs is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridModule_ProvideHomeGridControllerRepositoryFactory implements Factory<HomegridRepository> {
  public final Provider<HomegridRemoteDataSource> remoteDataSourceProvider;

  public final Provider<HomegridLiveDataSource> liveDataSourceProvider;

  public HomegridModule_ProvideHomeGridControllerRepositoryFactory(
      Provider<HomegridRemoteDataSource> remoteDataSourceProvider,
      Provider<HomegridLiveDataSource> liveDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.liveDataSourceProvider = liveDataSourceProvider;
  }

  @Override
  public HomegridRepository get() {
    return provideHomeGridControllerRepository(remoteDataSourceProvider.get(), liveDataSourceProvider.get());
  }

  public static HomegridModule_ProvideHomeGridControllerRepositoryFactory create(
      Provider<HomegridRemoteDataSource> remoteDataSourceProvider,
      Provider<HomegridLiveDataSource> liveDataSourceProvider) {
    return new HomegridModule_ProvideHomeGridControllerRepositoryFactory(remoteDataSourceProvider, liveDataSourceProvider);
  }

  /**
   * Can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a caller never receives a null repository.
   */
  public static HomegridRepository provideHomeGridControllerRepository(
      HomegridRemoteDataSource remoteDataSource, HomegridLiveDataSource liveDataSource) {
    return Preconditions.checkNotNullFromProvides(HomegridModule.INSTANCE.provideHomeGridControllerRepository(remoteDataSource, liveDataSource));
  }
}
