/*
 * Creates an ElectricityConsumptionUpdateService by passing a Retrofit instance from its provider
 * to ElectricityConsumptionRemoteModule. get() resolves Retrofit and then calls the static helper.
 * The helper invokes the module and throws if the module returns null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.ElectricityConsumptionUpdateService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * javax.inject.Named is listed here, while the module's DAO and data-source factories list no
 * qualifier. The module method therefore carries a Named qualifier that picks the Retrofit
 * binding. Singleton is metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionUpdateServiceFactory implements Factory<ElectricityConsumptionUpdateService> {
  public final ElectricityConsumptionRemoteModule module;

  // Resolved on every get() call, never at construction.
  public final Provider<Retrofit> retrofitProvider;

  public ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionUpdateServiceFactory(
      ElectricityConsumptionRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectricityConsumptionUpdateService get() {
    // Each call resolves Retrofit and asks the module for a service again, with no caching in this
    // class.
    return provideElectricityConsumptionUpdateService(module, retrofitProvider.get());
  }

  public static ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionUpdateServiceFactory create(
      ElectricityConsumptionRemoteModule module, Provider<Retrofit> retrofitProvider) {
    // Stores the references without resolving them.
    return new ElectricityConsumptionRemoteModule_ProvideElectricityConsumptionUpdateServiceFactory(module, retrofitProvider);
  }

  // Static, so code with a Retrofit instance can call the module directly.
  public static ElectricityConsumptionUpdateService provideElectricityConsumptionUpdateService(
      ElectricityConsumptionRemoteModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionUpdateService(retrofit));
  }
}
