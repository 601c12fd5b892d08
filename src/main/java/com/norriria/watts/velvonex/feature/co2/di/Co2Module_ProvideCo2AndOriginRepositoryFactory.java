/*
 * Supplies the Co2AndOriginRepository interface by handing three data sources to a Co2Module
 * instance. create keeps the module and three providers. Each get() resolves the remote source,
 * then the local source, then the location-synchronisation source. It passes them with the module
 * to provideCo2AndOriginRepository, which calls the module's method and null-checks the result.
 * The Singleton scope sits only in the annotation: get() keeps nothing, so reuse of one repository
 * depends on the component that wraps this factory.
 */
package com.norriria.watts.velvonex.feature.co2.di;

import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource;
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginLocalDataSource;
import com.norriria.watts.velvonex.feature.co2.data.Co2AndOriginRemoteDataSource;
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOriginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Co2Module_ProvideCo2AndOriginRepositoryFactory implements Factory<Co2AndOriginRepository> {
  // Needed because the repository method is an instance method. A null module is not caught by
  // create and fails only when get() runs.
  public final Co2Module module;

  public final Provider<Co2AndOriginRemoteDataSource> remoteDataSourceProvider;

  public final Provider<Co2AndOriginLocalDataSource> localDataSourceProvider;

  public final Provider<LocationSynchronisationDataSource> locationSynchronisationDataSourceProvider;

  public Co2Module_ProvideCo2AndOriginRepositoryFactory(Co2Module module,
      Provider<Co2AndOriginRemoteDataSource> remoteDataSourceProvider,
      Provider<Co2AndOriginLocalDataSource> localDataSourceProvider,
      Provider<LocationSynchronisationDataSource> locationSynchronisationDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.locationSynchronisationDataSourceProvider = locationSynchronisationDataSourceProvider;
  }

  @Override
  public Co2AndOriginRepository get() {
    // Left-to-right evaluation means a throwing remote provider stops the local and location
    // providers from being asked.
    return provideCo2AndOriginRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), locationSynchronisationDataSourceProvider.get());
  }

  public static Co2Module_ProvideCo2AndOriginRepositoryFactory create(Co2Module module,
      Provider<Co2AndOriginRemoteDataSource> remoteDataSourceProvider,
      Provider<Co2AndOriginLocalDataSource> localDataSourceProvider,
      Provider<LocationSynchronisationDataSource> locationSynchronisationDataSourceProvider) {
    return new Co2Module_ProvideCo2AndOriginRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, locationSynchronisationDataSourceProvider);
  }

  // Static, so code holding all four objects can skip the providers. The result still passes
  // through checkNotNullFromProvides, which throws a NullPointerException if the module returns
  // null.
  public static Co2AndOriginRepository provideCo2AndOriginRepository(Co2Module instance,
      Co2AndOriginRemoteDataSource remoteDataSource,
      Co2AndOriginLocalDataSource localDataSource,
      LocationSynchronisationDataSource locationSynchronisationDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCo2AndOriginRepository(remoteDataSource, localDataSource, locationSynchronisationDataSource));
  }
}
