/*
 * Supplies a Named-qualified, Singleton-scoped GeoLocationService binding. get() resolves a
 * Retrofit instance and passes it to the module's provideGeoLocationService, whose result is
 * null-checked.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.location.data.remote.location.GeoLocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Named qualifier means injection sites must request this service with the matching name. The
 * Singleton scope is recorded as metadata only.
 */
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class GeoLocationModule_ProvideGeoLocationServiceFactory implements Factory<GeoLocationService> {
  public final GeoLocationModule module;

  public final Provider<Retrofit> retrofitProvider;

  public GeoLocationModule_ProvideGeoLocationServiceFactory(GeoLocationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoLocationService get() {
    // A Retrofit instance is requested from the provider on every call, as this class stores no
    // service.
    return provideGeoLocationService(module, retrofitProvider.get());
  }

  public static GeoLocationModule_ProvideGeoLocationServiceFactory create(GeoLocationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GeoLocationModule_ProvideGeoLocationServiceFactory(module, retrofitProvider);
  }

  public static GeoLocationService provideGeoLocationService(GeoLocationModule instance,
      Retrofit retrofit) {
    // A null service from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationService(retrofit));
  }
}
