/*
 * Produces ConnectivityExtensions from a NetworkConnectionStatusProvider, the same status provider
 * type that NetworkModule_ProvideNetworkConnectionUtilsFactory builds from a Context. get()
 * resolves the status provider and forwards it through the static provideConnectivityExtensions to
 * NetworkModule, which builds the object.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.util.network.connectivity.ConnectivityExtensions;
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
public final class NetworkModule_ProvideConnectivityExtensionsFactory implements Factory<ConnectivityExtensions> {
  public final NetworkModule module;

  /**
   * Source of the status provider. It is called on every get(), so the extensions object is built
   * around whatever instance the provider returns at that moment.
   */
  public final Provider<NetworkConnectionStatusProvider> connectionStatusProvider;

  public NetworkModule_ProvideConnectivityExtensionsFactory(NetworkModule module,
      Provider<NetworkConnectionStatusProvider> connectionStatusProvider) {
    this.module = module;
    this.connectionStatusProvider = connectionStatusProvider;
  }

  @Override
  public ConnectivityExtensions get() {
    return provideConnectivityExtensions(module, connectionStatusProvider.get());
  }

  public static NetworkModule_ProvideConnectivityExtensionsFactory create(NetworkModule module,
      Provider<NetworkConnectionStatusProvider> connectionStatusProvider) {
    return new NetworkModule_ProvideConnectivityExtensionsFactory(module, connectionStatusProvider);
  }

  public static ConnectivityExtensions provideConnectivityExtensions(NetworkModule module,
      NetworkConnectionStatusProvider connectionStatusProvider) {
    // Null from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(module.provideConnectivityExtensions(connectionStatusProvider));
  }
}
