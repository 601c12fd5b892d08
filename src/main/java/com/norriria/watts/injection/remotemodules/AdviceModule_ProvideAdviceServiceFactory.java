/*
 * Creates an AdviceService from a Retrofit instance by resolving Retrofit from its provider and
 * passing it to AdviceModule.provideAdviceService. The result is checked for null and not kept, so
 * each get() calls the module again.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.advice.data.remote.AdviceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdviceModule_ProvideAdviceServiceFactory implements Factory<AdviceService> {
  public final AdviceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AdviceModule_ProvideAdviceServiceFactory(AdviceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdviceService get() {
    // The Retrofit instance is looked up only here, on each call, not when the factory is built.
    return provideAdviceService(module, retrofitProvider.get());
  }

  public static AdviceModule_ProvideAdviceServiceFactory create(AdviceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AdviceModule_ProvideAdviceServiceFactory(module, retrofitProvider);
  }

  public static AdviceService provideAdviceService(AdviceModule instance, Retrofit retrofit) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceService(retrofit));
  }
}
