/*
 * Supplies a RemoteDataSource for Dagger by calling ValtaNexModule.provideLocalDataSource on the
 * module's INSTANCE with a Retrofit, a SecureStorage and a Logger. get() reads the three providers
 * left to right and passes them on, and the static method then checks that the module's result is
 * not null. The QualifierMetadata names javax.inject.Named, so at least one of these inputs is
 * bound under a Named qualifier.
 */
package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.valtanex.data.source.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ValtaNexModule_ProvideLocalDataSourceFactory implements Factory<RemoteDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public ValtaNexModule_ProvideLocalDataSourceFactory(Provider<Retrofit> retrofitProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideLocalDataSource(retrofitProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static ValtaNexModule_ProvideLocalDataSourceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Logger> loggerProvider) {
    return new ValtaNexModule_ProvideLocalDataSourceFactory(retrofitProvider, secureStorageProvider, loggerProvider);
  }

  public static RemoteDataSource provideLocalDataSource(Retrofit retrofit,
      SecureStorage secureStorage, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never leaves this factory; the value returned is a RemoteDataSource, matching
    // Factory<RemoteDataSource>.
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideLocalDataSource(retrofit, secureStorage, logger));
  }
}
