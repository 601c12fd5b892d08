/*
 * Builds the NetworkConnectionInterceptor binding from a NetworkConnectionStatusProvider, the same
 * dependency NetworkModule_ProvideConnectivityExtensionsFactory uses. get() fetches the status
 * provider and passes it through the static provideNetworkConnectionInterceptor to NetworkModule.
 * Its type is one of the six inputs of NetworkModule_ProvideClientFactory.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.network.connectivity.NetworkConnectionInterceptor;
import com.norriria.watts.util.network.connectivity.NetworkConnectionStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  public final NetworkModule module;

  /**
   * Called once per get(). Whether the interceptors share one status provider instance depends on
   * how this provider is wrapped, not on this class.
   */
  public final Provider<NetworkConnectionStatusProvider> connectionStatusProvider;

  public NetworkModule_ProvideNetworkConnectionInterceptorFactory(NetworkModule module,
      Provider<NetworkConnectionStatusProvider> connectionStatusProvider) {
    this.module = module;
    this.connectionStatusProvider = connectionStatusProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    return provideNetworkConnectionInterceptor(module, connectionStatusProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectionInterceptorFactory create(
      NetworkModule module,
      Provider<NetworkConnectionStatusProvider> connectionStatusProvider) {
    return new NetworkModule_ProvideNetworkConnectionInterceptorFactory(module, connectionStatusProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(
      NetworkModule module, NetworkConnectionStatusProvider connectionStatusProvider) {
    // Rejects a null interceptor with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkConnectionInterceptor(connectionStatusProvider));
  }
}
