/*
 * Supplies a DevicePricePlansRemoteDataSource to the Dagger graph by handing a Retrofit instance
 * and a Logger from their providers to UserModule.INSTANCE. The QualifierMetadata entry records
 * that a dependency of this binding carries a javax.inject.Named qualifier. The component must
 * therefore pass the provider bound under that name into create. No scope is declared, so each get
 * builds a new remote data source.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.data.source.remote.DevicePricePlansRemoteDataSource;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideDevicePricePlansRemoteDataSourceFactory implements Factory<DevicePricePlansRemoteDataSource> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public UserModule_ProvideDevicePricePlansRemoteDataSourceFactory(
      Provider<Retrofit> retrofitProvider, Provider<Logger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DevicePricePlansRemoteDataSource get() {
    // Retrofit is resolved before the logger. Any exception from either provider propagates out of
    // get, and then no data source is built.
    return provideDevicePricePlansRemoteDataSource(retrofitProvider.get(), loggerProvider.get());
  }

  public static UserModule_ProvideDevicePricePlansRemoteDataSourceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Logger> loggerProvider) {
    return new UserModule_ProvideDevicePricePlansRemoteDataSourceFactory(retrofitProvider, loggerProvider);
  }

  public static DevicePricePlansRemoteDataSource provideDevicePricePlansRemoteDataSource(
      Retrofit retrofit, Logger logger) {
    // Static entry point that can be called with already-resolved instances, bypassing the
    // providers. A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDevicePricePlansRemoteDataSource(retrofit, logger));
  }
}
