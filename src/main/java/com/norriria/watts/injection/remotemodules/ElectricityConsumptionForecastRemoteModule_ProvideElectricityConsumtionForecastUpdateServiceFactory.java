/*
 * Creates an ElectricityConsumptionForecastUpdateService by giving a Retrofit instance from its
 * provider to ElectricityConsumptionForecastRemoteModule. get() resolves Retrofit and then calls
 * the static helper. The helper invokes the module and throws if the module returns null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.ElectricityConsumptionForecastUpdateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Unlike the empty qualifier lists in the DAO and data-source factories, this metadata names
 * javax.inject.Named. The module method therefore carries a Named qualifier that selects which
 * Retrofit binding is wired in. Singleton is recorded but not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumtionForecastUpdateServiceFactory implements Factory<ElectricityConsumptionForecastUpdateService> {
  public final ElectricityConsumptionForecastRemoteModule module;

  // Retrofit is asked for on each get() and not at construction.
  public final Provider<Retrofit> retrofitProvider;

  public ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumtionForecastUpdateServiceFactory(
      ElectricityConsumptionForecastRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectricityConsumptionForecastUpdateService get() {
    // Each call resolves Retrofit again and asks the module for a service. Nothing here is cached.
    return provideElectricityConsumtionForecastUpdateService(module, retrofitProvider.get());
  }

  public static ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumtionForecastUpdateServiceFactory create(
      ElectricityConsumptionForecastRemoteModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the module and the Retrofit provider without resolving either.
    return new ElectricityConsumptionForecastRemoteModule_ProvideElectricityConsumtionForecastUpdateServiceFactory(module, retrofitProvider);
  }

  // Static entry for callers that already hold a Retrofit instance.
  public static ElectricityConsumptionForecastUpdateService provideElectricityConsumtionForecastUpdateService(
      ElectricityConsumptionForecastRemoteModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumtionForecastUpdateService(retrofit));
  }
}
