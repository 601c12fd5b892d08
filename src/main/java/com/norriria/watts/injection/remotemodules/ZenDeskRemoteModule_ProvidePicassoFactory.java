/*
 * Supplies a Picasso image loader that the ZenDeskRemoteModule builds from an OkHttpClient and the
 * WattsApplication. As with the weather service, the binding carries a javax.inject.Named
 * qualifier, so requests must use the matching name and not just the Picasso type.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.WattsApplication;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZenDeskRemoteModule_ProvidePicassoFactory implements Factory<Picasso> {
  public final ZenDeskRemoteModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<WattsApplication> wattsApplicationProvider;

  /**
   * Both providers are stored without checks and are first used in get().
   */
  public ZenDeskRemoteModule_ProvidePicassoFactory(ZenDeskRemoteModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WattsApplication> wattsApplicationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.wattsApplicationProvider = wattsApplicationProvider;
  }

  @Override
  public Picasso get() {
    // Left-to-right argument evaluation resolves the HTTP client before the application object.
    // Each call repeats both lookups and the module call, because nothing is cached here.
    return providePicasso(module, okHttpClientProvider.get(), wattsApplicationProvider.get());
  }

  public static ZenDeskRemoteModule_ProvidePicassoFactory create(ZenDeskRemoteModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WattsApplication> wattsApplicationProvider) {
    return new ZenDeskRemoteModule_ProvidePicassoFactory(module, okHttpClientProvider, wattsApplicationProvider);
  }

  public static Picasso providePicasso(ZenDeskRemoteModule instance, OkHttpClient okHttpClient,
      WattsApplication wattsApplication) {
    // A null Picasso from the module ends in a NullPointerException rather than being handed to
    // dependants.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(okHttpClient, wattsApplication));
  }
}
