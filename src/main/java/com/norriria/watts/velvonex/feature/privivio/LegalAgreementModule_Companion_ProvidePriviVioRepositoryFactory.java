/*
 * Assembles the PriviVioRepository from four parts: the remote and local data sources, the
 * legal-agreement action store and the secure storage. get() resolves each provider in that order
 * and passes the results to the static providePriviVioRepository, which calls
 * LegalAgreementModule.Companion and refuses a null result. The repository is the point where the
 * data-source factories above meet, and the use-case factories below all take it as their input.
 */
package com.norriria.watts.velvonex.feature.privivio;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource;
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioLocalDataSource;
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is only recorded here. This factory does not cache, so each get() call
 * constructs through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegalAgreementModule_Companion_ProvidePriviVioRepositoryFactory implements Factory<PriviVioRepository> {
  /**
   * Resolved first in get(), so building the remote source, and through it the API, happens before
   * any local storage is touched.
   */
  public final Provider<PriviVioRemoteDataSource> remoteDataSourceProvider;

  public final Provider<PriviVioLocalDataSource> localDataSourceProvider;

  /**
   * Comes from the authentication feature's data layer rather than this package, so the repository
   * depends on that feature being bound in the same graph.
   */
  public final Provider<LegalAgreementActionLocalDataSource> actionLocalDataSourceProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public LegalAgreementModule_Companion_ProvidePriviVioRepositoryFactory(
      Provider<PriviVioRemoteDataSource> remoteDataSourceProvider,
      Provider<PriviVioLocalDataSource> localDataSourceProvider,
      Provider<LegalAgreementActionLocalDataSource> actionLocalDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.actionLocalDataSourceProvider = actionLocalDataSourceProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public PriviVioRepository get() {
    // Argument order must match providePriviVioRepository's parameters: remote, local, action
    // store, secure storage. Providers of different types cannot be swapped silently, but the call
    // order fixes which dependency is built first.
    return providePriviVioRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), actionLocalDataSourceProvider.get(), secureStorageProvider.get());
  }

  public static LegalAgreementModule_Companion_ProvidePriviVioRepositoryFactory create(
      Provider<PriviVioRemoteDataSource> remoteDataSourceProvider,
      Provider<PriviVioLocalDataSource> localDataSourceProvider,
      Provider<LegalAgreementActionLocalDataSource> actionLocalDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new LegalAgreementModule_Companion_ProvidePriviVioRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, actionLocalDataSourceProvider, secureStorageProvider);
  }

  public static PriviVioRepository providePriviVioRepository(
      PriviVioRemoteDataSource remoteDataSource,
      PriviVioLocalDataSource localDataSource,
      LegalAgreementActionLocalDataSource actionLocalDataSource, SecureStorage secureStorage) {
    // A null repository from the module causes a NullPointerException here instead of reaching the
    // use cases.
    return Preconditions.checkNotNullFromProvides(LegalAgreementModule.Companion.providePriviVioRepository(remoteDataSource, localDataSource, actionLocalDataSource, secureStorage));
  }
}
