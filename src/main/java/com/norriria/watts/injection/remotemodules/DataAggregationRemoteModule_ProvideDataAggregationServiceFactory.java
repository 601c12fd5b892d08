/*
 * Creates a DataAggregationService by resolving a Retrofit instance from its provider and passing
 * it to DataAggregationRemoteModule.provideDataAggregationService. The result is checked for null
 * and not kept, so each get() repeats both the Retrofit lookup and the module call.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.settings.data.DataAggregationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataAggregationRemoteModule_ProvideDataAggregationServiceFactory implements Factory<DataAggregationService> {
  public final DataAggregationRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DataAggregationRemoteModule_ProvideDataAggregationServiceFactory(
      DataAggregationRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataAggregationService get() {
    // Retrofit is fetched only at this point, so constructing the factory does not touch
    // networking setup.
    return provideDataAggregationService(module, retrofitProvider.get());
  }

  public static DataAggregationRemoteModule_ProvideDataAggregationServiceFactory create(
      DataAggregationRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new DataAggregationRemoteModule_ProvideDataAggregationServiceFactory(module, retrofitProvider);
  }

  public static DataAggregationService provideDataAggregationService(
      DataAggregationRemoteModule instance, Retrofit retrofit) {
    // A null service from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataAggregationService(retrofit));
  }
}
