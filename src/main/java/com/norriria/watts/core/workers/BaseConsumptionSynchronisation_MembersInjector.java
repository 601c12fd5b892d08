/*
 * Fills the logger, location and devices fields of an already constructed
 * BaseConsumptionSynchronisation, for any data source type argument, from three providers.
 * injectMembers() resolves the providers in a fixed order and writes each result straight into the
 * instance through a static setter. Subclass injectors, such as the electricity one, also call
 * these static setters, so base fields get set without a separate base injector object. Because
 * the setters assign fields directly, the target fields must be accessible from this package.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.data.local.consumption.base.BaseConsumptionDataSource;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.location.domain.LocationsRepository;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class BaseConsumptionSynchronisation_MembersInjector<TDataSource extends BaseConsumptionDataSource> implements MembersInjector<BaseConsumptionSynchronisation<TDataSource>> {
  public final Provider<Logger> loggerProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public BaseConsumptionSynchronisation_MembersInjector(Provider<Logger> loggerProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  // The type parameter only carries the caller's data source type through to the returned
  // injector; none of the providers depends on it.
  public static <TDataSource extends BaseConsumptionDataSource> MembersInjector<BaseConsumptionSynchronisation<TDataSource>> create(
      Provider<Logger> loggerProvider, Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider) {
    return new BaseConsumptionSynchronisation_MembersInjector<TDataSource>(loggerProvider, locationsRepositoryProvider, devicesRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseConsumptionSynchronisation<TDataSource> instance) {
    injectLogger(instance, loggerProvider.get());
    injectLocationDataSource(instance, locationsRepositoryProvider.get());
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.BaseConsumptionSynchronisation.logger")
  public static <TDataSource extends BaseConsumptionDataSource> void injectLogger(
      BaseConsumptionSynchronisation<TDataSource> instance, Logger logger) {
    instance.logger = logger;
  }

  // Takes a LocationsRepository and stores it in the field named locationDataSource, as the
  // signature string records.
  @InjectedFieldSignature("com.norriria.watts.core.workers.BaseConsumptionSynchronisation.locationDataSource")
  public static <TDataSource extends BaseConsumptionDataSource> void injectLocationDataSource(
      BaseConsumptionSynchronisation<TDataSource> instance, LocationsRepository locationDataSource) {
    instance.locationDataSource = locationDataSource;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.BaseConsumptionSynchronisation.devicesRepository")
  public static <TDataSource extends BaseConsumptionDataSource> void injectDevicesRepository(
      BaseConsumptionSynchronisation<TDataSource> instance, DevicesRepository devicesRepository) {
    instance.devicesRepository = devicesRepository;
  }
}
