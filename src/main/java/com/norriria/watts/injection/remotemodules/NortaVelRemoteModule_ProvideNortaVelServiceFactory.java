/*
 * Supplies the remote ElectricityPriceService by passing a provided Retrofit to the NortaVel
 * module's provideNortaVelService. The binding is recorded with a javax.inject.Named qualifier and
 * singleton scope, though get() itself stores nothing.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.nortavel.data.remote.ElectricityPriceService;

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
public final class NortaVelRemoteModule_ProvideNortaVelServiceFactory implements Factory<ElectricityPriceService> {
  public final NortaVelRemoteModule module;

  /**
   * Held as a provider, so the Retrofit instance is not requested until get() runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NortaVelRemoteModule_ProvideNortaVelServiceFactory(
      NortaVelRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElectricityPriceService get() {
    // Retrofit is resolved on every call and handed straight to the static method.
    return provideNortaVelService(module, retrofitProvider.get());
  }

  public static NortaVelRemoteModule_ProvideNortaVelServiceFactory create(
      NortaVelRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new NortaVelRemoteModule_ProvideNortaVelServiceFactory(module, retrofitProvider);
  }

  public static ElectricityPriceService provideNortaVelService(
      NortaVelRemoteModule instance, Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNortaVelService(retrofit));
  }
}
