/*
 * Fills four fields of an already created LocationWeatherSynchronisation: the logger, the weather
 * history repository, the locations repository and the secure storage. The constructor and create
 * only keep the providers. injectMembers resolves each one with get and passes it to the static
 * method for that field, which assigns it directly. Unlike the other injectors in this package,
 * this one puts the logger first, both in the parameter list and in the injection order.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.weather.domain.LocationWeatherHistoryRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationWeatherSynchronisation_MembersInjector implements MembersInjector<LocationWeatherSynchronisation> {
  public final Provider<Logger> loggerProvider;

  public final Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider;

  public final Provider<LocationsRepository> locationRepositoryProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  // The parameter order is logger, history repository, locations repository, secure storage, and
  // callers of this constructor and of create must pass the providers in that order. A mismatch
  // fails to compile because every slot has a different Provider type.
  public LocationWeatherSynchronisation_MembersInjector(Provider<Logger> loggerProvider,
      Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider,
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider) {
    this.loggerProvider = loggerProvider;
    this.locationWeatherHistoryRepositoryProvider = locationWeatherHistoryRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.secureStorageProvider = secureStorageProvider;
  }

  public static MembersInjector<LocationWeatherSynchronisation> create(
      Provider<Logger> loggerProvider,
      Provider<LocationWeatherHistoryRepository> locationWeatherHistoryRepositoryProvider,
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<SecureStorage> secureStorageProvider) {
    return new LocationWeatherSynchronisation_MembersInjector(loggerProvider, locationWeatherHistoryRepositoryProvider, locationRepositoryProvider, secureStorageProvider);
  }

  // If a get call throws, the logger and any other field set before the failure keep their new
  // values and the rest stay unchanged. Calling this twice overwrites all four fields with freshly
  // resolved values.
  @Override
  public void injectMembers(LocationWeatherSynchronisation instance) {
    injectLogger(instance, loggerProvider.get());
    injectLocationWeatherHistoryRepository(instance, locationWeatherHistoryRepositoryProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectSecureStorage(instance, secureStorageProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWeatherSynchronisation.logger")
  public static void injectLogger(LocationWeatherSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWeatherSynchronisation.locationWeatherHistoryRepository")
  public static void injectLocationWeatherHistoryRepository(LocationWeatherSynchronisation instance,
      LocationWeatherHistoryRepository locationWeatherHistoryRepository) {
    instance.locationWeatherHistoryRepository = locationWeatherHistoryRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWeatherSynchronisation.locationRepository")
  public static void injectLocationRepository(LocationWeatherSynchronisation instance,
      LocationsRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  // Writes the secureStorage field only and touches none of the other three, so it can set that
  // dependency alone.
  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWeatherSynchronisation.secureStorage")
  public static void injectSecureStorage(LocationWeatherSynchronisation instance,
      SecureStorage secureStorage) {
    instance.secureStorage = secureStorage;
  }
}
