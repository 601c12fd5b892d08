/*
 * Supplies a HomegridDashboardRemoteDataSource built from a Retrofit instance and a Logger. get()
 * resolves the Retrofit provider first, then the Logger provider, and hands both to
 * HomegridModule.INSTANCE.provideHomeGridDashboardRemoteDataSource. A null result from the module
 * is rejected with an exception, and nothing is cached between calls.
 */
package com.norriria.watts.velvonex.feature.homegrid.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridDashboardRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The javax.inject.Named entry records that one of the inputs is bound under a name, so the
 * provider passed in must be the one registered under that name. The empty scope leaves the
 * binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HomegridModule_ProvideHomeGridDashboardRemoteDataSourceFactory implements Factory<HomegridDashboardRemoteDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public HomegridModule_ProvideHomeGridDashboardRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider, Provider<Logger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomegridDashboardRemoteDataSource get() {
    return provideHomeGridDashboardRemoteDataSource(retrofitProvider.get(), loggerProvider.get());
  }

  public static HomegridModule_ProvideHomeGridDashboardRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Logger> loggerProvider) {
    return new HomegridModule_ProvideHomeGridDashboardRemoteDataSourceFactory(retrofitProvider, loggerProvider);
  }

  /**
   * Returns whatever the module builds, and throws a NullPointerException if the module returns
   * null.
   */
  public static HomegridDashboardRemoteDataSource provideHomeGridDashboardRemoteDataSource(
      Retrofit retrofit, Logger logger) {
    return Preconditions.checkNotNullFromProvides(HomegridModule.INSTANCE.provideHomeGridDashboardRemoteDataSource(retrofit, logger));
  }
}
