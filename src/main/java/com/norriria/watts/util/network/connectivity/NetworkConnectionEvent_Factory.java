/*
 * Builds a new NetworkConnectionEvent from the application and a NetworkConnectionStatusProvider
 * each time get() runs. No scope is recorded and nothing is cached, so every request yields a
 * distinct object.
 */
package com.norriria.watts.util.network.connectivity;

import com.norriria.watts.util.WattsApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectionEvent_Factory implements Factory<NetworkConnectionEvent> {
  public final Provider<WattsApplication> wattsApplicationProvider;

  public final Provider<NetworkConnectionStatusProvider> networkConnectionStatusProviderProvider;

  public NetworkConnectionEvent_Factory(Provider<WattsApplication> wattsApplicationProvider,
      Provider<NetworkConnectionStatusProvider> networkConnectionStatusProviderProvider) {
    this.wattsApplicationProvider = wattsApplicationProvider;
    this.networkConnectionStatusProviderProvider = networkConnectionStatusProviderProvider;
  }

  @Override
  public NetworkConnectionEvent get() {
    // Both providers are queried on every call, the application first and then the status
    // provider, and their results go straight to the constructor.
    return newInstance(wattsApplicationProvider.get(), networkConnectionStatusProviderProvider.get());
  }

  public static NetworkConnectionEvent_Factory create(
      Provider<WattsApplication> wattsApplicationProvider,
      Provider<NetworkConnectionStatusProvider> networkConnectionStatusProviderProvider) {
    return new NetworkConnectionEvent_Factory(wattsApplicationProvider, networkConnectionStatusProviderProvider);
  }

  /**
   * Unlike the module-backed factories, newInstance applies no null check, so a null argument
   * reaches the NetworkConnectionEvent constructor unchanged.
   */
  public static NetworkConnectionEvent newInstance(WattsApplication wattsApplication,
      NetworkConnectionStatusProvider networkConnectionStatusProvider) {
    return new NetworkConnectionEvent(wattsApplication, networkConnectionStatusProvider);
  }
}
