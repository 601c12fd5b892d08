/*
 * Creates the HeatingConsumptionService by handing the Retrofit instance from its provider to the
 * companion of HeatingModule. The metadata records a javax.inject.Named qualifier for this binding
 * and a Singleton scope. No service is cached in this class.
 */
package com.norriria.watts.feature.location.data.di;

import com.norriria.watts.feature.location.data.remote.consumption.heating.HeatingConsumptionService;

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
public final class HeatingModule_Companion_ProvideHeatingConsumptionServiceFactory implements Factory<HeatingConsumptionService> {
  public final Provider<Retrofit> retrofitProvider;

  public HeatingModule_Companion_ProvideHeatingConsumptionServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeatingConsumptionService get() {
    // Each call fetches Retrofit and asks the module for a service again.
    return provideHeatingConsumptionService(retrofitProvider.get());
  }

  public static HeatingModule_Companion_ProvideHeatingConsumptionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HeatingModule_Companion_ProvideHeatingConsumptionServiceFactory(retrofitProvider);
  }

  public static HeatingConsumptionService provideHeatingConsumptionService(Retrofit retrofit) {
    // A null service from the module method fails at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HeatingModule.Companion.provideHeatingConsumptionService(retrofit));
  }
}
