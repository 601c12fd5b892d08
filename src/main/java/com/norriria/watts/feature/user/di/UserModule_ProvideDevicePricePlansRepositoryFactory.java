/*
 * Builds a DevicePricePlansRepository for the Dagger graph from four dependencies: a remote and a
 * local price-plan data source, a DeviceConfigurationsRepository from the devicesettings
 * price-plan domain, and a Logger. The component hands the four providers to create, and each get
 * resolves them in turn and forwards the results to UserModule.INSTANCE. No scope is declared, so
 * repeated get calls each yield a new repository built from whatever the providers return at that
 * moment.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.data.source.local.DevicePricePlansLocalDataSource;
import com.norriria.watts.feature.user.data.source.remote.DevicePricePlansRemoteDataSource;
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideDevicePricePlansRepositoryFactory implements Factory<DevicePricePlansRepository> {
  // The four provider fields are final and set only in the constructor. The factory therefore
  // keeps the same wiring for its whole life.
  public final Provider<DevicePricePlansRemoteDataSource> remoteDataSourceProvider;

  public final Provider<DevicePricePlansLocalDataSource> localDataSourceProvider;

  public final Provider<DeviceConfigurationsRepository> deviceConfigurationsRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public UserModule_ProvideDevicePricePlansRepositoryFactory(
      Provider<DevicePricePlansRemoteDataSource> remoteDataSourceProvider,
      Provider<DevicePricePlansLocalDataSource> localDataSourceProvider,
      Provider<DeviceConfigurationsRepository> deviceConfigurationsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.deviceConfigurationsRepositoryProvider = deviceConfigurationsRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DevicePricePlansRepository get() {
    // Resolution runs remote, local, configurations, then logger. If an earlier provider throws,
    // the later ones are never queried and no repository is created. Reordering these arguments
    // would not compile, because each position has a distinct type.
    return provideDevicePricePlansRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get(), deviceConfigurationsRepositoryProvider.get(), loggerProvider.get());
  }

  public static UserModule_ProvideDevicePricePlansRepositoryFactory create(
      Provider<DevicePricePlansRemoteDataSource> remoteDataSourceProvider,
      Provider<DevicePricePlansLocalDataSource> localDataSourceProvider,
      Provider<DeviceConfigurationsRepository> deviceConfigurationsRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Gives the component a static way to obtain the factory; it takes the same providers, in the
    // same order, as the constructor.
    return new UserModule_ProvideDevicePricePlansRepositoryFactory(remoteDataSourceProvider, localDataSourceProvider, deviceConfigurationsRepositoryProvider, loggerProvider);
  }

  public static DevicePricePlansRepository provideDevicePricePlansRepository(
      DevicePricePlansRemoteDataSource remoteDataSource,
      DevicePricePlansLocalDataSource localDataSource,
      DeviceConfigurationsRepository deviceConfigurationsRepository, Logger logger) {
    // Usable with dependencies that are already built. checkNotNullFromProvides rejects a null
    // result from the module with a NullPointerException instead of letting it reach consumers of
    // the repository.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideDevicePricePlansRepository(remoteDataSource, localDataSource, deviceConfigurationsRepository, logger));
  }
}
