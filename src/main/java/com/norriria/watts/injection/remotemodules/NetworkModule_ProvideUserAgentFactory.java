/*
 * Produces the HttpUserAgent binding from an Android Context through
 * NetworkModule.provideUserAgent. NetworkModule_ProvideUserAgentInterceptorFactory takes this type
 * as its only dependency.
 */
package com.norriria.watts.injection.remotemodules;

import android.content.Context;

import com.norriria.watts.util.network.HttpUserAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserAgentFactory implements Factory<HttpUserAgent> {
  public final NetworkModule module;

  /**
   * Supplies the Context passed to the module. It is stored unresolved, so no Context is needed
   * until get().
   */
  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideUserAgentFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpUserAgent get() {
    // The Context is looked up each time, and the module is called again on every get() because no
    // result is kept here.
    return provideUserAgent(module, contextProvider.get());
  }

  public static NetworkModule_ProvideUserAgentFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideUserAgentFactory(module, contextProvider);
  }

  public static HttpUserAgent provideUserAgent(NetworkModule module, Context context) {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgent(context));
  }
}
