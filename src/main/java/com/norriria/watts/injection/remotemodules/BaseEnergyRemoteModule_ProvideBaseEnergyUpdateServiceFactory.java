/*
 * Dagger factory that builds the BaseEnergyUpdateService by handing a Retrofit instance to
 * BaseEnergyRemoteModule. Apart from the module and the service type, it works like the forecast
 * update service factory: resolve Retrofit, call the module, reject null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.BaseEnergyUpdateService;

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
public final class BaseEnergyRemoteModule_ProvideBaseEnergyUpdateServiceFactory implements Factory<BaseEnergyUpdateService> {
  public final BaseEnergyRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BaseEnergyRemoteModule_ProvideBaseEnergyUpdateServiceFactory(
      BaseEnergyRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseEnergyUpdateService get() {
    // Makes a fresh call to the Retrofit provider and to the module on every get().
    return provideBaseEnergyUpdateService(module, retrofitProvider.get());
  }

  public static BaseEnergyRemoteModule_ProvideBaseEnergyUpdateServiceFactory create(
      BaseEnergyRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseEnergyRemoteModule_ProvideBaseEnergyUpdateServiceFactory(module, retrofitProvider);
  }

  public static BaseEnergyUpdateService provideBaseEnergyUpdateService(
      BaseEnergyRemoteModule instance, Retrofit retrofit) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergyUpdateService(retrofit));
  }
}
