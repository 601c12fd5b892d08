/*
 * Supplies a plain okhttp3 Interceptor bound under a @Named qualifier, created by
 * NetworkModule.provideContentTypeInterceptor with no dependencies. The factory holds only the
 * module, so get() and the static method give the same result, except that the static method needs
 * no factory instance.
 */
package com.norriria.watts.injection.remotemodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideContentTypeInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule module;

  public NetworkModule_ProvideContentTypeInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // No caching: every get() asks the module for an interceptor again.
    return provideContentTypeInterceptor(module);
  }

  public static NetworkModule_ProvideContentTypeInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideContentTypeInterceptorFactory(module);
  }

  public static Interceptor provideContentTypeInterceptor(NetworkModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideContentTypeInterceptor());
  }
}
