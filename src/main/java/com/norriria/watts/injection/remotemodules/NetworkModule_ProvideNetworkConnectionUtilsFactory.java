/*
 * Creates the NetworkConnectionStatusProvider from an Android Context via
 * NetworkModule.provideNetworkConnectionUtils. This type is the input of both the connectivity
 * extensions factory and the network connection interceptor factory in this package, so it sits at
 * the base of that chain.
 */
package com.norriria.watts.injection.remotemodules;

import android.content.Context;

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
public final class NetworkModule_ProvideNetworkConnectionUtilsFactory implements Factory<NetworkConnectionStatusProvider> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkConnectionUtilsFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionStatusProvider get() {
    // Resolves the Context on each call and asks the module again, since nothing is stored here.
    return provideNetworkConnectionUtils(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkConnectionUtilsFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkConnectionUtilsFactory(module, contextProvider);
  }

  public static NetworkConnectionStatusProvider provideNetworkConnectionUtils(NetworkModule module,
      Context context) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideNetworkConnectionUtils(context));
  }
}
