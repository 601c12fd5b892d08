/*
 * Builds a LocationsRepository for the Dagger graph from six dependencies: subscription and device
 * data sources, SecureStorage, a Retrofit instance, a Logger and the WattsDatabase. The component
 * passes the six providers to create, and get resolves each one in declaration order before
 * calling UserModule.INSTANCE. The QualifierMetadata entry records that one of these dependencies
 * carries a javax.inject.Named qualifier, so the component must supply the provider bound under
 * that name. No scope is declared, so each get builds a new repository.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.user.data.source.DevicesDataSource;
import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource;
import com.norriria.watts.feature.user.domain.LocationsRepository;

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
public final class UserModule_ProvideLocationsRepositoryFactory implements Factory<LocationsRepository> {
  // The six final provider fields keep the constructor's parameter order. In this binding the
  // database comes last, unlike the sibling factories that take it first.
  public final Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider;

  public final Provider<DevicesDataSource> devicesDataSourceProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<WattsDatabase> databaseProvider;

  public UserModule_ProvideLocationsRepositoryFactory(
      Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider,
      Provider<DevicesDataSource> devicesDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider, Provider<WattsDatabase> databaseProvider) {
    this.subscriptionsDataSourceProvider = subscriptionsDataSourceProvider;
    this.devicesDataSourceProvider = devicesDataSourceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationsRepository get() {
    // Providers are queried in argument order: subscriptions, devices, secure storage, Retrofit,
    // logger, database. An exception from any of them stops resolution there, before later
    // providers run, and no repository is returned.
    return provideLocationsRepository(subscriptionsDataSourceProvider.get(), devicesDataSourceProvider.get(), secureStorageProvider.get(), retrofitProvider.get(), loggerProvider.get(), databaseProvider.get());
  }

  public static UserModule_ProvideLocationsRepositoryFactory create(
      Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider,
      Provider<DevicesDataSource> devicesDataSourceProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider, Provider<WattsDatabase> databaseProvider) {
    return new UserModule_ProvideLocationsRepositoryFactory(subscriptionsDataSourceProvider, devicesDataSourceProvider, secureStorageProvider, retrofitProvider, loggerProvider, databaseProvider);
  }

  public static LocationsRepository provideLocationsRepository(
      SubscriptionsDataSource subscriptionsDataSource, DevicesDataSource devicesDataSource,
      SecureStorage secureStorage, Retrofit retrofit, Logger logger, WattsDatabase database) {
    // Static path for callers that already hold all six instances. checkNotNullFromProvides
    // converts a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideLocationsRepository(subscriptionsDataSource, devicesDataSource, secureStorage, retrofit, logger, database));
  }
}
