/*
 * Produces the @Named-qualified Retrofit binding by handing an OkHttpClient, of the type
 * NetworkModule_ProvideClientFactory supplies, to NetworkModule.provideRetrofit.
 */
package com.norriria.watts.injection.remotemodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Obtains the client first, so a failure while building it stops here before the module is
    // called.
    return provideRetrofit(module, clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client) {
    // Throws NullPointerException if the module returns a null Retrofit, so the injected Retrofit
    // is never null.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client));
  }
}
