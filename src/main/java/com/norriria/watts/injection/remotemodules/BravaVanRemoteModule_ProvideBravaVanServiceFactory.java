/*
 * Builds the BravaVanService by handing the Retrofit instance from its provider to
 * BravaVanRemoteModule.provideBravaVanService. A null result is rejected.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.BravaVanService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Scope and qualifier are recorded only as metadata. Each get call asks retrofitProvider again and
 * invokes the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BravaVanRemoteModule_ProvideBravaVanServiceFactory implements Factory<BravaVanService> {
  public final BravaVanRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BravaVanRemoteModule_ProvideBravaVanServiceFactory(
      BravaVanRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BravaVanService get() {
    // Retrofit is resolved before the module runs, so a failure to build it surfaces here.
    return provideBravaVanService(module, retrofitProvider.get());
  }

  public static BravaVanRemoteModule_ProvideBravaVanServiceFactory create(
      BravaVanRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new BravaVanRemoteModule_ProvideBravaVanServiceFactory(module, retrofitProvider);
  }

  public static BravaVanService provideBravaVanService(
      BravaVanRemoteModule instance, Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException rather than a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBravaVanService(retrofit));
  }
}
