/*
 * Creates the WaterConsumptionService by giving the Retrofit instance from its provider to the
 * companion of WaterModule. The metadata records a javax.inject.Named qualifier and a Singleton
 * scope, while the factory keeps no service of its own.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.feature.location.data.remote.consumption.water.WaterConsumptionService;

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
public final class WaterModule_Companion_ProvideWaterConsumptionRemoteServiceFactory implements Factory<WaterConsumptionService> {
  public final Provider<Retrofit> retrofitProvider;

  public WaterModule_Companion_ProvideWaterConsumptionRemoteServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WaterConsumptionService get() {
    // Each call fetches Retrofit again and delegates to the static method below.
    return provideWaterConsumptionRemoteService(retrofitProvider.get());
  }

  public static WaterModule_Companion_ProvideWaterConsumptionRemoteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new WaterModule_Companion_ProvideWaterConsumptionRemoteServiceFactory(retrofitProvider);
  }

  public static WaterConsumptionService provideWaterConsumptionRemoteService(Retrofit retrofit) {
    // The module method is named provideWaterConsumptionRemoteService but returns a
    // WaterConsumptionService. Any null it returns becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WaterModule.Companion.provideWaterConsumptionRemoteService(retrofit));
  }
}
