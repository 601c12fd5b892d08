/*
 * A Dagger factory that builds the Retrofit instance. get() reads an OkHttpClient and a Logger
 * from their providers and passes them with the module to the static provideRetrofit. That method
 * calls the module's own provideRetrofit and throws if it returns null.
 */
package com.norriria.watts.velvonex.network;

import com.norriria.watts.common.logger.Logger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The scope and qualifier metadata are only annotations; get() itself caches nothing, so each call
 * asks the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VelvoNexNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final VelvoNexNetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Logger> loggerProvider;

  public VelvoNexNetworkModule_ProvideRetrofitFactory(VelvoNexNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read anew on every call rather than once at construction.
    return provideRetrofit(module, clientProvider.get(), loggerProvider.get());
  }

  public static VelvoNexNetworkModule_ProvideRetrofitFactory create(VelvoNexNetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Logger> loggerProvider) {
    return new VelvoNexNetworkModule_ProvideRetrofitFactory(module, clientProvider, loggerProvider);
  }

  public static Retrofit provideRetrofit(VelvoNexNetworkModule instance, OkHttpClient client,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, logger));
  }
}
