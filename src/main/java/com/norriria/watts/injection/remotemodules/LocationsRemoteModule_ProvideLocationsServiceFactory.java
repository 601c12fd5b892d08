/*
 * Supplies the LocationsService by giving a Retrofit instance to
 * LocationsRemoteModule.provideLocationsService. get() fetches Retrofit from its provider each
 * time and goes through the static method, which rejects a null service.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.remote.location.LocationsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Unlike the DAO factories here, the qualifier metadata lists javax.inject.Named, so a named
 * qualifier takes part in this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LocationsRemoteModule_ProvideLocationsServiceFactory implements Factory<LocationsService> {
  public final LocationsRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public LocationsRemoteModule_ProvideLocationsServiceFactory(LocationsRemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationsService get() {
    // Retrofit is resolved anew on every call, and the resulting service is not held by this
    // factory.
    return provideLocationsService(module, retrofitProvider.get());
  }

  public static LocationsRemoteModule_ProvideLocationsServiceFactory create(
      LocationsRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new LocationsRemoteModule_ProvideLocationsServiceFactory(module, retrofitProvider);
  }

  public static LocationsService provideLocationsService(LocationsRemoteModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationsService(retrofit));
  }
}
