/*
 * Produces an EnergyByProducerService by giving the module a Retrofit from its provider. The
 * static provideEnergyByProducersService calls the module and throws on null. The method name says
 * "Producers" while the type says "Producer"; both refer to the same binding shown here.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.powerzones.data.remote.EnergyByProducerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Named qualifier metadata means the Retrofit dependency is matched by name as well as by
 * type. The singleton scope is recorded but not applied inside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PowerZonesRemoteModule_ProvideEnergyByProducersServiceFactory implements Factory<EnergyByProducerService> {
  public final PowerZonesRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PowerZonesRemoteModule_ProvideEnergyByProducersServiceFactory(PowerZonesRemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnergyByProducerService get() {
    // Every get() fetches Retrofit again and asks the module for a new service.
    return provideEnergyByProducersService(module, retrofitProvider.get());
  }

  public static PowerZonesRemoteModule_ProvideEnergyByProducersServiceFactory create(
      PowerZonesRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new PowerZonesRemoteModule_ProvideEnergyByProducersServiceFactory(module, retrofitProvider);
  }

  // Callers holding a Retrofit can call this directly and still get the non-null guarantee.
  public static EnergyByProducerService provideEnergyByProducersService(
      PowerZonesRemoteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnergyByProducersService(retrofit));
  }
}
