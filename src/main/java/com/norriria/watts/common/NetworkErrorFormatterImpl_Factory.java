/*
 * Dagger factory for NetworkErrorFormatterImpl, which takes no dependencies; get() and
 * newInstance() each construct a new formatter.
 */
package com.norriria.watts.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import error.formatting.ErrorFormatterHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorFormatterImpl_Factory implements Factory<NetworkErrorFormatterImpl> {
  @Override
  public NetworkErrorFormatterImpl get() {
    return newInstance();
  }

  public static NetworkErrorFormatterImpl_Factory create() {
    // No factory is built here: the one held in ErrorFormatterHolder.formatterFactory is returned,
    // so every caller shares it.
    return ErrorFormatterHolder.formatterFactory;
  }

  public static NetworkErrorFormatterImpl newInstance() {
    return new NetworkErrorFormatterImpl();
  }
}
