/*
 * Supplies an ElectricityConsumptionForecastUpdateSynchronisationDateDataSource by taking a
 * synchronisation-date DAO from its provider and passing it to
 * ElectricityConsumptionForecastRemoteModule. get() resolves the DAO and then calls the static
 * helper. The helper invokes the module and throws if the module returns null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateDao;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation.ElectricityConsumptionForecastUpdateSynchronisationDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded as metadata here. Each get() resolves a DAO and calls the module
 * again, because this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDataSourceFactory implements Factory<ElectricityConsumptionForecastUpdateSynchronisationDateDataSource> {
  // If this is null, get() fails with a NullPointerException when the static helper calls the
  // module method.
  public final ElectricityConsumptionForecastRemoteModule module;

  // This provider is queried once per get() call and never during construction, so building the
  // factory creates no DAO.
  public final Provider<ElectricityConsumptionForecastUpdateSynchronisationDateDao> synchronisationDateDaoProvider;

  public ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDataSourceFactory(
      ElectricityConsumptionForecastRemoteModule module,
      Provider<ElectricityConsumptionForecastUpdateSynchronisationDateDao> synchronisationDateDaoProvider) {
    this.module = module;
    this.synchronisationDateDaoProvider = synchronisationDateDaoProvider;
  }

  @Override
  public ElectricityConsumptionForecastUpdateSynchronisationDateDataSource get() {
    // The DAO is resolved before the module is called. If the provider throws, the module method
    // never runs.
    return provideElectricityConsumptionForecastSynchronisationDataSource(module, synchronisationDateDaoProvider.get());
  }

  public static ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDataSourceFactory create(
      ElectricityConsumptionForecastRemoteModule module,
      Provider<ElectricityConsumptionForecastUpdateSynchronisationDateDao> synchronisationDateDaoProvider) {
    // Stores the two references and resolves nothing, just like the constructor.
    return new ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumptionForecastSynchronisationDataSourceFactory(module, synchronisationDateDaoProvider);
  }

  // Static so that code already holding a DAO can obtain the data source straight from the module
  // without a provider.
  public static ElectricityConsumptionForecastUpdateSynchronisationDateDataSource provideElectricityConsumptionForecastSynchronisationDataSource(
      ElectricityConsumptionForecastRemoteModule instance,
      ElectricityConsumptionForecastUpdateSynchronisationDateDao synchronisationDateDao) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionForecastSynchronisationDataSource(synchronisationDateDao));
  }
}
