/*
 * Supplies the ManualReadingsService by handing a Retrofit instance to
 * ManualReadingsRemoteModule.provideManualReadingsService. It has the same shape as the
 * LocationsService factory: one provider resolved in get(), then a static call with a null check.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.meter.data.remote.ManualReadingsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * As with the LocationsService factory, the qualifier metadata lists javax.inject.Named.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ManualReadingsRemoteModule_ProvideManualReadingsServiceFactory implements Factory<ManualReadingsService> {
  public final ManualReadingsRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ManualReadingsRemoteModule_ProvideManualReadingsServiceFactory(
      ManualReadingsRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManualReadingsService get() {
    // Retrofit is fetched on each call, and the service returned is not stored by this factory.
    return provideManualReadingsService(module, retrofitProvider.get());
  }

  public static ManualReadingsRemoteModule_ProvideManualReadingsServiceFactory create(
      ManualReadingsRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new ManualReadingsRemoteModule_ProvideManualReadingsServiceFactory(module, retrofitProvider);
  }

  public static ManualReadingsService provideManualReadingsService(
      ManualReadingsRemoteModule instance, Retrofit retrofit) {
    // Rejects a null service with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManualReadingsService(retrofit));
  }
}
