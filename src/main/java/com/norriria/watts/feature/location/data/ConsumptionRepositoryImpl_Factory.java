/*
 * Assembles ConsumptionRepositoryImpl from six dependencies: local heating, electricity and water
 * consumption data sources, a device synchronisation data source, the legacy electricity
 * synchronisation-state DAO and a logger. The providers are stored unresolved at construction. get
 * resolves all six and forwards them to newInstance, which passes them to the constructor in the
 * same order. All six parameter types differ, so swapping two arguments would not compile.
 */
package com.norriria.watts.feature.location.data;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationStateDao;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.heating.HeatingConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource;
import com.norriria.watts.feature.location.data.local.consumption.water.WaterConsumptionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsumptionRepositoryImpl_Factory implements Factory<ConsumptionRepositoryImpl> {
  public final Provider<HeatingConsumptionDataSource> heatingConsumptionDataSourceProvider;

  public final Provider<ElectricityConsumptionDataSource> electricityConsumptionDataSourceProvider;

  public final Provider<WaterConsumptionDataSource> waterConsumptionDataSourceProvider;

  // The same DeviceSynchronisationDataSource type is also given to the heating and water
  // synchronisation repository factories. Whether all three receive one shared instance depends on
  // how that binding is scoped.
  public final Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider;

  public final Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider;

  public final Provider<Logger> loggerProvider;

  public ConsumptionRepositoryImpl_Factory(
      Provider<HeatingConsumptionDataSource> heatingConsumptionDataSourceProvider,
      Provider<ElectricityConsumptionDataSource> electricityConsumptionDataSourceProvider,
      Provider<WaterConsumptionDataSource> waterConsumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    this.heatingConsumptionDataSourceProvider = heatingConsumptionDataSourceProvider;
    this.electricityConsumptionDataSourceProvider = electricityConsumptionDataSourceProvider;
    this.waterConsumptionDataSourceProvider = waterConsumptionDataSourceProvider;
    this.deviceSynchronisationDataSourceProvider = deviceSynchronisationDataSourceProvider;
    this.electricityConsumptionSynchronisationStateDaoProvider = electricityConsumptionSynchronisationStateDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  // Providers are called left to right: heating, electricity, water, device synchronisation, DAO,
  // logger. If, for example, the water provider throws, the heating and electricity values already
  // fetched are dropped and no repository is built.
  @Override
  public ConsumptionRepositoryImpl get() {
    return newInstance(heatingConsumptionDataSourceProvider.get(), electricityConsumptionDataSourceProvider.get(), waterConsumptionDataSourceProvider.get(), deviceSynchronisationDataSourceProvider.get(), electricityConsumptionSynchronisationStateDaoProvider.get(), loggerProvider.get());
  }

  // Only wraps the providers and fetches no dependency here. A provider that fails therefore shows
  // up on the first get call, not at creation.
  public static ConsumptionRepositoryImpl_Factory create(
      Provider<HeatingConsumptionDataSource> heatingConsumptionDataSourceProvider,
      Provider<ElectricityConsumptionDataSource> electricityConsumptionDataSourceProvider,
      Provider<WaterConsumptionDataSource> waterConsumptionDataSourceProvider,
      Provider<DeviceSynchronisationDataSource> deviceSynchronisationDataSourceProvider,
      Provider<ElectricityConsumptionSynchronisationStateDao> electricityConsumptionSynchronisationStateDaoProvider,
      Provider<Logger> loggerProvider) {
    return new ConsumptionRepositoryImpl_Factory(heatingConsumptionDataSourceProvider, electricityConsumptionDataSourceProvider, waterConsumptionDataSourceProvider, deviceSynchronisationDataSourceProvider, electricityConsumptionSynchronisationStateDaoProvider, loggerProvider);
  }

  // Direct construction path that takes already resolved values, in the same order as the
  // repository constructor.
  public static ConsumptionRepositoryImpl newInstance(
      HeatingConsumptionDataSource heatingConsumptionDataSource,
      ElectricityConsumptionDataSource electricityConsumptionDataSource,
      WaterConsumptionDataSource waterConsumptionDataSource,
      DeviceSynchronisationDataSource deviceSynchronisationDataSource,
      ElectricityConsumptionSynchronisationStateDao electricityConsumptionSynchronisationStateDao,
      Logger logger) {
    return new ConsumptionRepositoryImpl(heatingConsumptionDataSource, electricityConsumptionDataSource, waterConsumptionDataSource, deviceSynchronisationDataSource, electricityConsumptionSynchronisationStateDao, logger);
  }
}
