/*
 * Wraps an HttpUserAgent into a UserAgentInterceptor by calling
 * NetworkModule.provideUserAgentInterceptor. The chain runs from Context to HttpUserAgent in
 * NetworkModule_ProvideUserAgentFactory, then to the interceptor here, whose type is one of the
 * inputs of NetworkModule_ProvideClientFactory.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.network.HttpUserAgent;
import com.norriria.watts.util.network.UserAgentInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  public final NetworkModule module;

  public final Provider<HttpUserAgent> userAgentProvider;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module,
      Provider<HttpUserAgent> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    // The user agent is fetched before the module is called, once per get(), and nothing is cached
    // in this class.
    return provideUserAgentInterceptor(module, userAgentProvider.get());
  }

  public static NetworkModule_ProvideUserAgentInterceptorFactory create(NetworkModule module,
      Provider<HttpUserAgent> userAgentProvider) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module, userAgentProvider);
  }

  public static UserAgentInterceptor provideUserAgentInterceptor(NetworkModule module,
      HttpUserAgent userAgent) {
    // A null interceptor from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgentInterceptor(userAgent));
  }
}
