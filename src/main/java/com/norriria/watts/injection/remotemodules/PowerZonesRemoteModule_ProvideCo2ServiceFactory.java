/*
 * Produces a Co2Service by passing a Retrofit from its provider to the module's provideCo2Service.
 * The result is null-checked, and nothing is cached between get() calls.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.powerzones.data.remote.Co2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A javax.inject.Named qualifier takes part in this binding, so the Retrofit used is matched by
 * name as well as by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PowerZonesRemoteModule_ProvideCo2ServiceFactory implements Factory<Co2Service> {
  public final PowerZonesRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PowerZonesRemoteModule_ProvideCo2ServiceFactory(PowerZonesRemoteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Co2Service get() {
    // A new Retrofit lookup and module call happen on every get(). One shared service depends on
    // the wrapper, not this class.
    return provideCo2Service(module, retrofitProvider.get());
  }

  public static PowerZonesRemoteModule_ProvideCo2ServiceFactory create(
      PowerZonesRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new PowerZonesRemoteModule_ProvideCo2ServiceFactory(module, retrofitProvider);
  }

  public static Co2Service provideCo2Service(PowerZonesRemoteModule instance, Retrofit retrofit) {
    // A null from the module raises a NullPointerException here instead of reaching the repository
    // that uses the service.
    return Preconditions.checkNotNullFromProvides(instance.provideCo2Service(retrofit));
  }
}
