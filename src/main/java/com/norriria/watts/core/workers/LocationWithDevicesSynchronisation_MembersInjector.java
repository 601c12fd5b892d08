/*
 * Injects eight dependencies into an existing LocationWithDevicesSynchronisation: repositories for
 * locations, devices and consumption, a provisioning sync repository, use cases for refreshing all
 * locations, saving a setting value and setting the current location, and a logger. The
 * constructor and create keep the eight providers without resolving them. injectMembers later
 * calls get on each and hands the value to one static method per field, which assigns it directly,
 * so the target fields must stay visible from this package. Adding a dependency means changing a
 * field, the constructor, create and injectMembers, and adding a static method, all together.
 */
package com.norriria.watts.core.workers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.location.domain.ConsumptionRepository;
import com.norriria.watts.feature.location.domain.DevicesRepository;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;
import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ProvisioningSyncRepository;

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
public final class LocationWithDevicesSynchronisation_MembersInjector implements MembersInjector<LocationWithDevicesSynchronisation> {
  // Each provider is held for the lifetime of this injector and asked again on every injectMembers
  // call. Nothing here caches the result of get, so whether repeated calls return the same object
  // depends on the provider itself.
  public final Provider<LocationsRepository> locationRepositoryProvider;

  public final Provider<ProvisioningSyncRepository> provisioningSyncRepositoryProvider;

  public final Provider<ConsumptionRepository> consumptionRepositoryProvider;

  public final Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider;

  public final Provider<DevicesRepository> devicesRepositoryProvider;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public final Provider<Logger> loggerProvider;

  // Takes the providers in the same order as the fields are declared. Because every parameter has
  // a distinct Provider type, passing two in swapped positions is a compile error rather than a
  // wrong wiring.
  public LocationWithDevicesSynchronisation_MembersInjector(
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<ProvisioningSyncRepository> provisioningSyncRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.provisioningSyncRepositoryProvider = provisioningSyncRepositoryProvider;
    this.consumptionRepositoryProvider = consumptionRepositoryProvider;
    this.refreshAllLocationsUseCaseProvider = refreshAllLocationsUseCaseProvider;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  // A static factory with the same eight parameters in the same order. It adds no checks, so a
  // null provider is accepted here and only fails when injectMembers calls get on it.
  public static MembersInjector<LocationWithDevicesSynchronisation> create(
      Provider<LocationsRepository> locationRepositoryProvider,
      Provider<ProvisioningSyncRepository> provisioningSyncRepositoryProvider,
      Provider<ConsumptionRepository> consumptionRepositoryProvider,
      Provider<RefreshAllLocationsUseCase> refreshAllLocationsUseCaseProvider,
      Provider<DevicesRepository> devicesRepositoryProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new LocationWithDevicesSynchronisation_MembersInjector(locationRepositoryProvider, provisioningSyncRepositoryProvider, consumptionRepositoryProvider, refreshAllLocationsUseCaseProvider, devicesRepositoryProvider, saveSettingValueUseCaseProvider, setCurrentLocationUseCaseProvider, loggerProvider);
  }

  // Resolves and assigns strictly in field order, from locationRepository to logger. A failing get
  // stops the sequence: if the consumption repository provider throws, locationRepository and
  // provisioningSyncRepository are already written while the remaining six keep their prior
  // values. A null instance throws NullPointerException at the first assignment, after the
  // locations provider has been called.
  @Override
  public void injectMembers(LocationWithDevicesSynchronisation instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectProvisioningSyncRepository(instance, provisioningSyncRepositoryProvider.get());
    injectConsumptionRepository(instance, consumptionRepositoryProvider.get());
    injectRefreshAllLocationsUseCase(instance, refreshAllLocationsUseCaseProvider.get());
    injectDevicesRepository(instance, devicesRepositoryProvider.get());
    injectSaveSettingValueUseCase(instance, saveSettingValueUseCaseProvider.get());
    injectSetCurrentLocationUseCase(instance, setCurrentLocationUseCaseProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // Each static method below writes exactly one field and nothing else, so it can be called
  // directly to replace a single dependency. Its annotation string names that same field.
  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.locationRepository")
  public static void injectLocationRepository(LocationWithDevicesSynchronisation instance,
      LocationsRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.provisioningSyncRepository")
  public static void injectProvisioningSyncRepository(LocationWithDevicesSynchronisation instance,
      ProvisioningSyncRepository provisioningSyncRepository) {
    instance.provisioningSyncRepository = provisioningSyncRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.consumptionRepository")
  public static void injectConsumptionRepository(LocationWithDevicesSynchronisation instance,
      ConsumptionRepository consumptionRepository) {
    instance.consumptionRepository = consumptionRepository;
  }

  // Stores the refresh use case without invoking it. None of these inject methods run a
  // dependency; they only assign references.
  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.refreshAllLocationsUseCase")
  public static void injectRefreshAllLocationsUseCase(LocationWithDevicesSynchronisation instance,
      RefreshAllLocationsUseCase refreshAllLocationsUseCase) {
    instance.refreshAllLocationsUseCase = refreshAllLocationsUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.devicesRepository")
  public static void injectDevicesRepository(LocationWithDevicesSynchronisation instance,
      DevicesRepository devicesRepository) {
    instance.devicesRepository = devicesRepository;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.saveSettingValueUseCase")
  public static void injectSaveSettingValueUseCase(LocationWithDevicesSynchronisation instance,
      SaveSettingValueUseCase saveSettingValueUseCase) {
    instance.saveSettingValueUseCase = saveSettingValueUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.setCurrentLocationUseCase")
  public static void injectSetCurrentLocationUseCase(LocationWithDevicesSynchronisation instance,
      SetCurrentLocationUseCase setCurrentLocationUseCase) {
    instance.setCurrentLocationUseCase = setCurrentLocationUseCase;
  }

  @InjectedFieldSignature("com.norriria.watts.core.workers.LocationWithDevicesSynchronisation.logger")
  public static void injectLogger(LocationWithDevicesSynchronisation instance, Logger logger) {
    instance.logger = logger;
  }
}
