/*
 * Builds the AcceptLanguageInterceptor binding from an Android Context. get() pulls a Context from
 * contextProvider and passes it through the static provideAcceptLanguageInterceptor to
 * NetworkModule, which does the construction.
 */
package com.norriria.watts.injection.remotemodules;

import android.content.Context;

import com.norriria.watts.util.network.AcceptLanguageInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAcceptLanguageInterceptorFactory implements Factory<AcceptLanguageInterceptor> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideAcceptLanguageInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AcceptLanguageInterceptor get() {
    // No instance is kept, so each call asks contextProvider again and returns whatever the module
    // produces for that Context.
    return provideAcceptLanguageInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAcceptLanguageInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAcceptLanguageInterceptorFactory(module, contextProvider);
  }

  public static AcceptLanguageInterceptor provideAcceptLanguageInterceptor(NetworkModule module,
      Context context) {
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideAcceptLanguageInterceptor(context));
  }
}
