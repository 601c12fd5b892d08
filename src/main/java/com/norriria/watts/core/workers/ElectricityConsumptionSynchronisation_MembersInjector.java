/*
 * Fills all ten injectable fields of a constructed ElectricityConsumptionSynchronisation. Three of
 * them are declared on BaseConsumptionSynchronisation: the logger, the locations repository and
 * the devices repository. The other seven belong to the class itself and cover the electricity
 * data source and service, the base energy and consumption update repositories, their forecast
 * counterparts and a consumption repository. Each field has its own provider, passed in one fixed
 * order to create() and the constructor. injectMembers() resolves the providers in that same
 * order, sending the three base fields through the base injector's static setters and the other
 * seven through this class's setters, each of which writes one field.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionService;
import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository;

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
public final class ElectricityConsumptionSynchronisation_MembersInjector implements MembersInjector<ElectricityConsumptionSynchronisation> {
  // Feeds the logger field declared on BaseConsumptionSynchronisation, so its value goes through
  // that class's injector setter rather than one defined here.
  public final Provider<Logger> loggerProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  // Its value goes into the field named baseConsumptionDataSource, which the setter's signature
  // string places on ElectricityConsumptionSynchronisation.
  public final Provider<ElectricityConsumptionDataSource> electricityConsumptionDataSourceProvider;

  public final Provider<ElectricityConsumptionService> electricityConsumptionServiceProvider;

  public final Provider<BaseEnergyUpdateRepository> baseEnergyUpdateRepositoryProvider;

  public final Provider<BaseEnergyForecastUpdateRepository> baseEnergyForecastUpdateRepositoryProvider;

  public final Provider<ElectricityConsumptionUpdateRepository> electricityConsumptionUpdateRepositoryProvider;

  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public final Provider<ElectricityConsumptionForecastUpdateRepository> electricityConsumptionForecastUpdateRepositoryProvider;

  // The ten providers are stored unchanged and not resolved here; nothing is fetched until
  // injectMembers() runs. Each parameter has a distinct Provider type, so passing them out of
  // order fails to compile rather than injecting the wrong object.
  public ElectricityConsumptionSynchronisation_MembersInjector(Provider<Logger> loggerProvider,
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ElectricityConsumptionDataSource> electricityConsumptionDataSourceProvider,
      Provider<ElectricityConsumptionService> electricityConsumptionServiceProvider,
      Provider<BaseEnergyUpdateRepository> baseEnergyUpdateRepositoryProvider,
      Provider<BaseEnergyForecastUpdateRepository> baseEnergyForecastUpdateRepositoryProvider,
      Provider<ElectricityConsumptionUpdateRepository> electricityConsumptionUpdateRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<ElectricityConsumptionForecastUpdateRepository> electricityConsumptionForecastUpdateRepositoryProvider) {
    // The assignments follow parameter order, and the stored providers are final, so they are
    // never replaced after construction.
    this.loggerProvider = loggerProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.electricityConsumptionDataSourceProvider = electricityConsumptionDataSourceProvider;
    this.electricityConsumptionServiceProvider = electricityConsumptionServiceProvider;
    this.baseEnergyUpdateRepositoryProvider = baseEnergyUpdateRepositoryProvider;
    this.baseEnergyForecastUpdateRepositoryProvider = baseEnergyForecastUpdateRepositoryProvider;
    this.electricityConsumptionUpdateRepositoryProvider = electricityConsumptionUpdateRepositoryProvider;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.electricityConsumptionForecastUpdateRepositoryProvider = electricityConsumptionForecastUpdateRepositoryProvider;
  }

  // Takes the same parameter order as the constructor. A new dependency has to be added to both
  // signatures and to injectMembers(), or its field is never set by this injector.
  public static MembersInjector<ElectricityConsumptionSynchronisation> create(
      Provider<Logger> loggerProvider, Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<ElectricityConsumptionDataSource> electricityConsumptionDataSourceProvider,
      Provider<ElectricityConsumptionService> electricityConsumptionServiceProvider,
      Provider<BaseEnergyUpdateRepository> baseEnergyUpdateRepositoryProvider,
      Provider<BaseEnergyForecastUpdateRepository> baseEnergyForecastUpdateRepositoryProvider,
      Provider<ElectricityConsumptionUpdateRepository> electricityConsumptionUpdateRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<ElectricityConsumptionForecastUpdateRepository> electricityConsumptionForecastUpdateRepositoryProvider) {
    return new ElectricityConsumptionSynchronisation_MembersInjector(loggerProvider, locationsRepositoryProvider, devicesRepositoryProvider, electricityConsumptionDataSourceProvider, electricityConsumptionServiceProvider, baseEnergyUpdateRepositoryProvider, baseEnergyForecastUpdateRepositoryProvider, electricityConsumptionUpdateRepositoryProvider, consumptionRepositoryProvider, electricityConsumptionForecastUpdateRepositoryProvider);
  }

  @Override
  public void injectMembers(ElectricityConsumptionSynchronisation instance) {
    BaseConsumptionSynchronisation_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseConsumptionSynchronisation_MembersInjector.injectLocationDataSource(instance, locationsRepositoryProvider.get());
    BaseConsumptionSynchronisation_MembersInjector.injectDevicesRepository(instance, devicesRepositoryProvider.get());
    // From here on the setters belong to this class and take the concrete electricity type rather
    // than the base class.
    injectBaseConsumptionDataSource(instance, electricityConsumptionDataSourceProvider.get());
    injectElectricityConsumptionService(instance, electricityConsumptionServiceProvider.get());
    injectBaseEnergyUpdateRepository(instance, baseEnergyUpdateRepositoryProvider.get());
    injectBaseEnergyForecastUpdateRepository(instance, baseEnergyForecastUpdateRepositoryProvider.get());
    injectElectricityConsumptionUpdateRepository(instance, electricityConsumptionUpdateRepositoryProvider.get());
    injectConsumptionRepository(instance, consumptionRepositoryProvider.get());
    injectElectricityConsumptionForecastUpdateRepository(instance, electricityConsumptionForecastUpdateRepositoryProvider.get());
  }

  // Stores the electricity data source in baseConsumptionDataSource; the name matches the base
  // class naming, but the signature gives this subclass as the field's owner.
  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.baseConsumptionDataSource")
  public static void injectBaseConsumptionDataSource(
      ElectricityConsumptionSynchronisation instance,
      ElectricityConsumptionDataSource baseConsumptionDataSource) {
    instance.baseConsumptionDataSource = baseConsumptionDataSource;
  }

  // Each setter here does a single field assignment with no null check, so a null returned by a
  // provider is stored as is.
  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.electricityConsumptionService")
  public static void injectElectricityConsumptionService(
      ElectricityConsumptionSynchronisation instance,
      ElectricityConsumptionService electricityConsumptionService) {
    instance.electricityConsumptionService = electricityConsumptionService;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.baseEnergyUpdateRepository")
  public static void injectBaseEnergyUpdateRepository(
      ElectricityConsumptionSynchronisation instance,
      BaseEnergyUpdateRepository baseEnergyUpdateRepository) {
    instance.baseEnergyUpdateRepository = baseEnergyUpdateRepository;
  }

  // Holds the forecast variant of the base energy update repository; the non-forecast one is set
  // by injectBaseEnergyUpdateRepository just before this in injectMembers().
  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.baseEnergyForecastUpdateRepository")
  public static void injectBaseEnergyForecastUpdateRepository(
      ElectricityConsumptionSynchronisation instance,
      BaseEnergyForecastUpdateRepository baseEnergyForecastUpdateRepository) {
    instance.baseEnergyForecastUpdateRepository = baseEnergyForecastUpdateRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.electricityConsumptionUpdateRepository")
  public static void injectElectricityConsumptionUpdateRepository(
      ElectricityConsumptionSynchronisation instance,
      ElectricityConsumptionUpdateRepository electricityConsumptionUpdateRepository) {
    instance.electricityConsumptionUpdateRepository = electricityConsumptionUpdateRepository;
  }

  // Sets the ConsumptionRepository, the one repository among this class's own fields that is not
  // an update repository.
  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.consumptionRepository")
  public static void injectConsumptionRepository(ElectricityConsumptionSynchronisation instance,
      ConsumptionRepository consumptionRepository) {
    instance.consumptionRepository = consumptionRepository;
  }

  // Last field written by injectMembers(); once this runs, every provider has been resolved once
  // for that call.
  @InjectedFieldSignature("com.norriria.watts.core.workers.ElectricityConsumptionSynchronisation.electricityConsumptionForecastUpdateRepository")
  public static void injectElectricityConsumptionForecastUpdateRepository(
      ElectricityConsumptionSynchronisation instance,
      ElectricityConsumptionForecastUpdateRepository electricityConsumptionForecastUpdateRepository) {
    instance.electricityConsumptionForecastUpdateRepository = electricityConsumptionForecastUpdateRepository;
  }
}
