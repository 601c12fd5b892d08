/*
 * Dagger factory for the BaseEnergyForecastUpdateService binding. It holds the module and a
 * Retrofit provider; on each get() it pulls a Retrofit instance and passes it to the module's
 * provideBaseEnergyForecastUpdateService. The static create and provide methods let callers build
 * the factory, or call the module method directly without an instance.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.BaseEnergyForecastUpdateService;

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
public final class BaseEnergyForecastRemoteModule_ProvideBaseEnergyForecastUpdateServiceFactory implements Factory<BaseEnergyForecastUpdateService> {
  public final BaseEnergyForecastRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BaseEnergyForecastRemoteModule_ProvideBaseEnergyForecastUpdateServiceFactory(
      BaseEnergyForecastRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseEnergyForecastUpdateService get() {
    // Nothing is cached here. Every get() fetches Retrofit from the provider and calls the module
    // again, even though the metadata records a Singleton scope.
    return provideBaseEnergyForecastUpdateService(module, retrofitProvider.get());
  }

  public static BaseEnergyForecastRemoteModule_ProvideBaseEnergyForecastUpdateServiceFactory create(
      BaseEnergyForecastRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseEnergyForecastRemoteModule_ProvideBaseEnergyForecastUpdateServiceFactory(module, retrofitProvider);
  }

  public static BaseEnergyForecastUpdateService provideBaseEnergyForecastUpdateService(
      BaseEnergyForecastRemoteModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseEnergyForecastUpdateService(retrofit));
  }
}
