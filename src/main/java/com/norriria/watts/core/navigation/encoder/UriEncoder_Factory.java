/*
 * Supplies UriEncoder objects for Dagger: create() hands out one shared factory, while get() and
 * newInstance() build a new UriEncoder on every call, because the encoder takes no dependencies.
 */
package com.norriria.watts.core.navigation.encoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class UriEncoder_Factory implements Factory<UriEncoder> {
  @Override
  public UriEncoder get() {
    return newInstance();
  }

  public static UriEncoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UriEncoder newInstance() {
    return new UriEncoder();
  }

  // The JVM initialises this holder class on its first access, so the single factory is built
  // lazily when create() first runs, and only once even with concurrent callers.
  private static final class InstanceHolder {
    static final UriEncoder_Factory INSTANCE = new UriEncoder_Factory();
  }
}
