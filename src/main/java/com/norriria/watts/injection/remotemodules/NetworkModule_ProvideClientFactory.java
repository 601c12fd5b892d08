/*
 * Assembles the OkHttpClient binding out of six interceptors and passes them to
 * NetworkModule.provideClient in the order the providers were given. get() is the only place the
 * providers are called; the constructor and create() just store them. The Interceptor parameter
 * has the type that NetworkModule_ProvideContentTypeInterceptorFactory produces, and the Retrofit
 * factory in this package takes an OkHttpClient provider. This binding therefore sits between the
 * interceptor factories and Retrofit.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.network.AcceptLanguageInterceptor;
import com.norriria.watts.util.network.UserAgentInterceptor;
import com.norriria.watts.util.network.connectivity.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Records only that javax.inject.Named is among the qualifiers of this binding; the name value
 * itself is not stored in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Interceptor> interceptorProvider;

  public final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  public final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  /**
   * A second AccessTokenInterceptor provider of the same type as accessTokenInterceptorProvider.
   * Both are resolved and passed separately, and whether they yield the same instance depends on
   * how the component wraps them.
   */
  public final Provider<AccessTokenInterceptor> secondAccessTokenInterceptorProvider;

  public NetworkModule_ProvideClientFactory(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<AccessTokenInterceptor> secondAccessTokenInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
    this.secondAccessTokenInterceptorProvider = secondAccessTokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the interceptors are obtained in parameter order.
    // Both accessTokenInterceptorProvider and secondAccessTokenInterceptorProvider are called once
    // per get(), and a throw from any provider stops the ones after it.
    return provideClient(module, interceptorProvider.get(), accessTokenInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), userAgentInterceptorProvider.get(), acceptLanguageInterceptorProvider.get(), secondAccessTokenInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider,
      Provider<AccessTokenInterceptor> secondAccessTokenInterceptorProvider) {
    return new NetworkModule_ProvideClientFactory(module, interceptorProvider, accessTokenInterceptorProvider, networkConnectionInterceptorProvider, userAgentInterceptorProvider, acceptLanguageInterceptorProvider, secondAccessTokenInterceptorProvider);
  }

  public static OkHttpClient provideClient(NetworkModule module, Interceptor interceptor,
      AccessTokenInterceptor accessTokenInterceptor,
      NetworkConnectionInterceptor networkConnectionInterceptor,
      UserAgentInterceptor userAgentInterceptor,
      AcceptLanguageInterceptor acceptLanguageInterceptor,
      AccessTokenInterceptor secondAccessTokenInterceptor) {
    // A null client from the module becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideClient(interceptor, accessTokenInterceptor, networkConnectionInterceptor, userAgentInterceptor, acceptLanguageInterceptor, secondAccessTokenInterceptor));
  }
}
