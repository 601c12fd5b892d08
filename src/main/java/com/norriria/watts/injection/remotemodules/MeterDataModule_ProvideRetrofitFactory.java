/*
 * Supplies the Retrofit instance that the module builds around an OkHttpClient. get() fetches the
 * client from its provider on each call and never reuses an earlier Retrofit.
 */
package com.norriria.watts.injection.remotemodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A javax.inject.Named qualifier takes part in this binding, so it is matched by name as well as
 * by type.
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
public final class MeterDataModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final MeterDataModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public MeterDataModule_ProvideRetrofitFactory(MeterDataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is asked on every call. Whether the same client comes back each time
    // depends on that provider, not on this class.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static MeterDataModule_ProvideRetrofitFactory create(MeterDataModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MeterDataModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(MeterDataModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient));
  }
}
