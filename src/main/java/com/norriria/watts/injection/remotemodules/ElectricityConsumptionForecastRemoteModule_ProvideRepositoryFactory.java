/*
 * Builds an ElectricityConsumptionForecastUpdateRepository by having
 * ElectricityConsumptionForecastRemoteModule's provideRepository combine four parts: a forecast
 * synchronisation-date data source, a forecast update service, an electricity consumption data
 * source and a NetworkErrorFormatter. It mirrors the base-energy repository factory, but passes a
 * NetworkErrorFormatter where that one passes a Logger. The constructor or create() stores the
 * module and providers. get() resolves the four dependencies and sends them through the static
 * provideRepository, which calls the module and rejects null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateService;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation.ElectricityConsumptionForecastUpdateSynchronisationDateDataSource;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata. Each get() resolves all four dependencies and calls the
 * module again, so repeated calls are not deduplicated here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionForecastRemoteModule_ProvideRepositoryFactory implements Factory<ElectricityConsumptionForecastUpdateRepository> {
  // A null module causes a NullPointerException in the static helper on the first get().
  public final ElectricityConsumptionForecastRemoteModule module;

  public final Provider<ElectricityConsumptionForecastUpdateSynchronisationDateDataSource> synchronisationDateDataSourceProvider;

  public final Provider<ElectricityConsumptionForecastUpdateService> updateServiceProvider;

  public final Provider<ElectricityConsumptionDataSource> consumptionDataSourceProvider;

  // The formatter is resolved last in get(), after the two data sources and the service.
  public final Provider<NetworkErrorFormatter> formatterProvider;

  // No dependency is resolved during construction. All four providers are first used in get().
  public ElectricityConsumptionForecastRemoteModule_ProvideRepositoryFactory(
      ElectricityConsumptionForecastRemoteModule module,
      Provider<ElectricityConsumptionForecastUpdateSynchronisationDateDataSource> synchronisationDateDataSourceProvider,
      Provider<ElectricityConsumptionForecastUpdateService> updateServiceProvider,
      Provider<ElectricityConsumptionDataSource> consumptionDataSourceProvider,
      Provider<NetworkErrorFormatter> formatterProvider) {
    this.module = module;
    this.synchronisationDateDataSourceProvider = synchronisationDateDataSourceProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.consumptionDataSourceProvider = consumptionDataSourceProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ElectricityConsumptionForecastUpdateRepository get() {
    // Arguments are evaluated left to right: synchronisation-date source, update service,
    // consumption source, then formatter. An exception from an earlier provider leaves the later
    // providers and the module uncalled.
    return provideRepository(module, synchronisationDateDataSourceProvider.get(), updateServiceProvider.get(), consumptionDataSourceProvider.get(), formatterProvider.get());
  }

  public static ElectricityConsumptionForecastRemoteModule_ProvideRepositoryFactory create(
      ElectricityConsumptionForecastRemoteModule module,
      Provider<ElectricityConsumptionForecastUpdateSynchronisationDateDataSource> synchronisationDateDataSourceProvider,
      Provider<ElectricityConsumptionForecastUpdateService> updateServiceProvider,
      Provider<ElectricityConsumptionDataSource> consumptionDataSourceProvider,
      Provider<NetworkErrorFormatter> formatterProvider) {
    // Behaves like the constructor and only records the references.
    return new ElectricityConsumptionForecastRemoteModule_ProvideRepositoryFactory(module, synchronisationDateDataSourceProvider, updateServiceProvider, consumptionDataSourceProvider, formatterProvider);
  }

  // Static, so code holding the four dependencies can build the repository through the module
  // without providers.
  public static ElectricityConsumptionForecastUpdateRepository provideRepository(
      ElectricityConsumptionForecastRemoteModule instance,
      ElectricityConsumptionForecastUpdateSynchronisationDateDataSource synchronisationDateDataSource,
      ElectricityConsumptionForecastUpdateService updateService,
      ElectricityConsumptionDataSource consumptionDataSource, NetworkErrorFormatter formatter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(synchronisationDateDataSource, updateService, consumptionDataSource, formatter));
  }
}
