/*
 * Supplies the GeoLocationRepository binding by combining a GeoLocationService with a
 * NetworkErrorFormatter through the module's provideGeoLocationRepository. The constructor and
 * create() store only the module and the two providers. get() resolves both and delegates to the
 * static method, which null-checks the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.location.data.remote.location.GeoLocationService;
import com.norriria.watts.feature.location.domain.model.GeoLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is only recorded here as metadata. This class keeps nothing between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeoLocationModule_ProvideGeoLocationRepositoryFactory implements Factory<GeoLocationRepository> {
  public final GeoLocationModule module;

  public final Provider<GeoLocationService> geoLocationServiceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public GeoLocationModule_ProvideGeoLocationRepositoryFactory(GeoLocationModule module,
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    this.module = module;
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public GeoLocationRepository get() {
    // The service is resolved before the formatter because Java evaluates arguments left to right,
    // and both are resolved again on every call.
    return provideGeoLocationRepository(module, geoLocationServiceProvider.get(), networkErrorFormatterProvider.get());
  }

  public static GeoLocationModule_ProvideGeoLocationRepositoryFactory create(
      GeoLocationModule module, Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new GeoLocationModule_ProvideGeoLocationRepositoryFactory(module, geoLocationServiceProvider, networkErrorFormatterProvider);
  }

  public static GeoLocationRepository provideGeoLocationRepository(GeoLocationModule instance,
      GeoLocationService geoLocationService, NetworkErrorFormatter networkErrorFormatter) {
    // Throws NullPointerException if the module returns null, so the binding never yields a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationRepository(geoLocationService, networkErrorFormatter));
  }
}
