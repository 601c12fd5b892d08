/*
 * Dagger factory for BaseEnergyForecastUpdateRepository, where four forecast inputs meet: a
 * synchronisation-date data source, the Retrofit-backed update service, the electricity
 * consumption data source and a NetworkErrorFormatter. get() resolves all four providers and hands
 * them to the module's provideRepository, whose result is null-checked. The first two inputs share
 * types with the outputs of the sibling forecast factories in this package; the consumption source
 * and the formatter come from elsewhere in the graph.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateService;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.synchronisation.BaseEnergyForecastSynchronisationDateDataSource;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseEnergyForecastRemoteModule_ProvideRepositoryFactory implements Factory<BaseEnergyForecastUpdateRepository> {
  public final BaseEnergyForecastRemoteModule module;

  /**
   * The constructor stores the four providers without checking them. A null provider therefore
   * shows up only when get() dereferences it.
   */
  public final Provider<BaseEnergyForecastSynchronisationDateDataSource> sourceProvider;

  public final Provider<BaseEnergyForecastUpdateService> serviceProvider;

  public final Provider<ElectricityConsumptionDataSource> consumptionSourceProvider;

  public final Provider<NetworkErrorFormatter> formatterProvider;

  public BaseEnergyForecastRemoteModule_ProvideRepositoryFactory(
      BaseEnergyForecastRemoteModule module,
      Provider<BaseEnergyForecastSynchronisationDateDataSource> sourceProvider,
      Provider<BaseEnergyForecastUpdateService> serviceProvider,
      Provider<ElectricityConsumptionDataSource> consumptionSourceProvider,
      Provider<NetworkErrorFormatter> formatterProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.serviceProvider = serviceProvider;
    this.consumptionSourceProvider = consumptionSourceProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public BaseEnergyForecastUpdateRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in parameter
    // order. If one throws, the providers after it are never asked.
    return provideRepository(module, sourceProvider.get(), serviceProvider.get(), consumptionSourceProvider.get(), formatterProvider.get());
  }

  public static BaseEnergyForecastRemoteModule_ProvideRepositoryFactory create(
      BaseEnergyForecastRemoteModule module,
      Provider<BaseEnergyForecastSynchronisationDateDataSource> sourceProvider,
      Provider<BaseEnergyForecastUpdateService> serviceProvider,
      Provider<ElectricityConsumptionDataSource> consumptionSourceProvider,
      Provider<NetworkErrorFormatter> formatterProvider) {
    // create is only the constructor behind a static entry point, with the same argument order and
    // no extra validation.
    return new BaseEnergyForecastRemoteModule_ProvideRepositoryFactory(module, sourceProvider, serviceProvider, consumptionSourceProvider, formatterProvider);
  }

  public static BaseEnergyForecastUpdateRepository provideRepository(
      BaseEnergyForecastRemoteModule instance,
      BaseEnergyForecastSynchronisationDateDataSource source,
      BaseEnergyForecastUpdateService service,
      ElectricityConsumptionDataSource consumptionSource, NetworkErrorFormatter formatter) {
    // A null from provideRepository throws NullPointerException, which keeps the repository
    // binding non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(source, service, consumptionSource, formatter));
  }
}
