/*
 * Creates the InAppMessageService by passing the Retrofit instance from its provider to
 * InAppMessageRemoteModule.provideInAppMessageService. The result must not be null.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.taldezo.data.remote.InAppMessageService;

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
public final class InAppMessageRemoteModule_ProvideInAppMessageServiceFactory implements Factory<InAppMessageService> {
  public final InAppMessageRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public InAppMessageRemoteModule_ProvideInAppMessageServiceFactory(
      InAppMessageRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InAppMessageService get() {
    // Retrofit is resolved before the module runs, so any failure to build it surfaces here.
    return provideInAppMessageService(module, retrofitProvider.get());
  }

  public static InAppMessageRemoteModule_ProvideInAppMessageServiceFactory create(
      InAppMessageRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageServiceFactory(module, retrofitProvider);
  }

  public static InAppMessageService provideInAppMessageService(InAppMessageRemoteModule instance,
      Retrofit retrofit) {
    // A null result from the module becomes a NullPointerException instead of reaching the remote
    // data source.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageService(retrofit));
  }
}
