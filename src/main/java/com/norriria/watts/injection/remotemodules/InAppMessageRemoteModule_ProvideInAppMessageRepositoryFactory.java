/*
 * Completes the in-app message chain by building the repository from a local data source and a
 * remote data source. These are the two types produced by the LocalDataSource and RemoteDataSource
 * factories in this package. get resolves the local source first, then the remote one, and passes
 * both to InAppMessageRemoteModule.provideInAppMessageRepository. The static method runs the same
 * call and the same null check for callers that already hold both sources.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageLocalDataSource;
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRemoteDataSource;
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only. Each get call builds a new repository and, through the
 * providers, possibly new data sources.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteModule_ProvideInAppMessageRepositoryFactory implements Factory<InAppMessageRepository> {
  public final InAppMessageRemoteModule module;

  public final Provider<InAppMessageLocalDataSource> localDataSourceProvider;

  public final Provider<InAppMessageRemoteDataSource> remoteDataSourceProvider;

  /**
   * Stores the providers in the order the module method takes them, local before remote.
   */
  public InAppMessageRemoteModule_ProvideInAppMessageRepositoryFactory(
      InAppMessageRemoteModule module,
      Provider<InAppMessageLocalDataSource> localDataSourceProvider,
      Provider<InAppMessageRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InAppMessageRepository get() {
    // The module takes local before remote. The two are distinct types, so a swapped argument
    // fails to compile instead of wiring the wrong source.
    return provideInAppMessageRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static InAppMessageRemoteModule_ProvideInAppMessageRepositoryFactory create(
      InAppMessageRemoteModule module,
      Provider<InAppMessageLocalDataSource> localDataSourceProvider,
      Provider<InAppMessageRemoteDataSource> remoteDataSourceProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static InAppMessageRepository provideInAppMessageRepository(
      InAppMessageRemoteModule instance, InAppMessageLocalDataSource localDataSource,
      InAppMessageRemoteDataSource remoteDataSource) {
    // Throws a NullPointerException if the module returns null, so consumers always get a
    // repository or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageRepository(localDataSource, remoteDataSource));
  }
}
