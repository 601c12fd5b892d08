package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.feature.valtanex.data.source.LiveDataSource;
import com.norriria.watts.feature.valtanex.data.source.LocalDataSource;
import com.norriria.watts.feature.valtanex.data.source.RemoteDataSource;
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Combines the live, local and remote sources into the ValtaNexRepository. It is unscoped, so
 * each get() builds a new repository and asks each source provider again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexModule_ProvideValtaNexRepositoryFactory implements Factory<ValtaNexRepository> {
  public final Provider<LiveDataSource> liveDataSourceProvider;

  public final Provider<LocalDataSource> localDataSourceProvider;

  public final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ValtaNexModule_ProvideValtaNexRepositoryFactory(
      Provider<LiveDataSource> liveDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.liveDataSourceProvider = liveDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ValtaNexRepository get() {
    // The three sources have distinct types, so their order cannot be mixed up without a compile
    // error. Sources supplied by ValtaNexModule provide methods have already passed their own
    // null checks.
    return provideValtaNexRepository(liveDataSourceProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ValtaNexModule_ProvideValtaNexRepositoryFactory create(
      Provider<LiveDataSource> liveDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ValtaNexModule_ProvideValtaNexRepositoryFactory(liveDataSourceProvider, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ValtaNexRepository provideValtaNexRepository(LiveDataSource liveDataSource,
      LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
    // Static form for callers that supply their own sources. The result is still null-checked.
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideValtaNexRepository(liveDataSource, localDataSource, remoteDataSource));
  }
}
