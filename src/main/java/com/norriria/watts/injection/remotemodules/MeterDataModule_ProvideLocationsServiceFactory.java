/*
 * Supplies an AalborgService by resolving a Retrofit from its provider on each get() and passing
 * it to MeterDataModule.provideLocationsService. The metadata records a Singleton scope and a
 * javax.inject.Named qualifier for this binding, but the factory caches nothing and makes a new
 * module call every time.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.meter.data.remote.aalborg.AalborgService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class MeterDataModule_ProvideLocationsServiceFactory implements Factory<AalborgService> {
  public final MeterDataModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MeterDataModule_ProvideLocationsServiceFactory(MeterDataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AalborgService get() {
    return provideLocationsService(module, retrofitProvider.get());
  }

  public static MeterDataModule_ProvideLocationsServiceFactory create(MeterDataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MeterDataModule_ProvideLocationsServiceFactory(module, retrofitProvider);
  }

  public static AalborgService provideLocationsService(MeterDataModule instance, Retrofit retrofit) {
    // A null from the module triggers a NullPointerException via checkNotNullFromProvides instead
    // of being passed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationsService(retrofit));
  }
}
