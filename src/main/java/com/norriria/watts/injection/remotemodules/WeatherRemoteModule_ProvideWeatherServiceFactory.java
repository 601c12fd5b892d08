/*
 * Exposes the WeatherService that the WeatherRemoteModule creates from a Retrofit instance. Unlike
 * most factories in this package, the binding carries a javax.inject.Named qualifier, so it is
 * keyed by that name as well as by its type.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.weather.data.WeatherService;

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
public final class WeatherRemoteModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  public final WeatherRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public WeatherRemoteModule_ProvideWeatherServiceFactory(WeatherRemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherService get() {
    // Retrofit is fetched from its provider on each call before the module builds the service. No
    // service is kept here.
    return provideWeatherService(module, retrofitProvider.get());
  }

  public static WeatherRemoteModule_ProvideWeatherServiceFactory create(WeatherRemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new WeatherRemoteModule_ProvideWeatherServiceFactory(module, retrofitProvider);
  }

  public static WeatherService provideWeatherService(WeatherRemoteModule instance,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherService(retrofit));
  }
}
