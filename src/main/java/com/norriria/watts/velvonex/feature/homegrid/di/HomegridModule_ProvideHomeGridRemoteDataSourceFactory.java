/*
 * Supplies a HomegridRemoteDataSource by resolving a Retrofit instance and a Logger and passing
 * them to HomegridModule.INSTANCE.provideHomeGridRemoteDataSource. The static helper rejects a
 * null result. The factory keeps no built instance, so each get() calls the module again.
 */
package com.norriria.watts.velvonex.feature.homegrid.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * As with the dashboard source, a Named qualifier applies to one input, so the matching named
 * provider must be supplied. The binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HomegridModule_ProvideHomeGridRemoteDataSourceFactory implements Factory<HomegridRemoteDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public HomegridModule_ProvideHomeGridRemoteDataSourceFactory(Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomegridRemoteDataSource get() {
    return provideHomeGridRemoteDataSource(retrofitProvider.get(), loggerProvider.get());
  }

  public static HomegridModule_ProvideHomeGridRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Logger> loggerProvider) {
    return new HomegridModule_ProvideHomeGridRemoteDataSourceFactory(retrofitProvider, loggerProvider);
  }

  /**
   * Usable without a factory. Throws a NullPointerException if the module returns null.
   */
  public static HomegridRemoteDataSource provideHomeGridRemoteDataSource(Retrofit retrofit,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(HomegridModule.INSTANCE.provideHomeGridRemoteDataSource(retrofit, logger));
  }
}
