/*
 * Dagger factory that delegates to a NetworkErrorFormatterModule: each get() calls the module's
 * provideNetworkErrorFormatter again. Whether callers share one formatter therefore depends on
 * that module method, not on this class.
 */
package com.norriria.watts.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorFormatterModule_ProvideNetworkErrorFormatterFactory implements Factory<NetworkErrorFormatter> {
  private final NetworkErrorFormatterModule module;

  public NetworkErrorFormatterModule_ProvideNetworkErrorFormatterFactory(
      NetworkErrorFormatterModule module) {
    this.module = module;
  }

  @Override
  public NetworkErrorFormatter get() {
    return provideNetworkErrorFormatter(module);
  }

  /**
   * Static create mirrors the constructor; it adds no caching or scoping.
   */
  public static NetworkErrorFormatterModule_ProvideNetworkErrorFormatterFactory create(
      NetworkErrorFormatterModule module) {
    return new NetworkErrorFormatterModule_ProvideNetworkErrorFormatterFactory(module);
  }

  public static NetworkErrorFormatter provideNetworkErrorFormatter(
      NetworkErrorFormatterModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a null formatter never
    // leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorFormatter());
  }
}
