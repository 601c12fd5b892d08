/*
 * Dagger factory for UriDecoder, which needs no dependencies. Every get builds a new decoder.
 * create always returns one shared factory, held in a nested holder class that the JVM initializes
 * on first access.
 */
package com.norriria.watts.core.navigation.decoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UriDecoder_Factory implements Factory<UriDecoder> {
  @Override
  public UriDecoder get() {
    return newInstance();
  }

  public static UriDecoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriDecoder newInstance() {
    return new UriDecoder();
  }

  private static final class InstanceHolder {
    static final UriDecoder_Factory INSTANCE = new UriDecoder_Factory();
  }
}
