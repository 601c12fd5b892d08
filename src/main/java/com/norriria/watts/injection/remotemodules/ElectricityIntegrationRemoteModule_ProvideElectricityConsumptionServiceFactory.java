/*
 * Supplies the remote ElectricityConsumptionService by passing a Retrofit instance from its
 * provider to the module's provideElectricityConsumptionService. The binding carries a
 * javax.inject.Named qualifier, so consumers must request it under that qualifier for it to match.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionServiceFactory implements Factory<ElectricityConsumptionService> {
  public final ElectricityIntegrationRemoteModule module;

  /**
   * Held as a provider, so no Retrofit instance is requested when this factory is built, only when
   * get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionServiceFactory(
      ElectricityIntegrationRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectricityConsumptionService get() {
    // Retrofit is resolved before the module call, so a failure there means the module method is
    // never reached.
    return provideElectricityConsumptionService(module, retrofitProvider.get());
  }

  public static ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionServiceFactory create(
      ElectricityIntegrationRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new ElectricityIntegrationRemoteModule_ProvideElectricityConsumptionServiceFactory(module, retrofitProvider);
  }

  public static ElectricityConsumptionService provideElectricityConsumptionService(
      ElectricityIntegrationRemoteModule instance, Retrofit retrofit) {
    // Rejects a null service with NullPointerException. The static form also lets a caller supply
    // its own Retrofit and bypass retrofitProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideElectricityConsumptionService(retrofit));
  }
}
