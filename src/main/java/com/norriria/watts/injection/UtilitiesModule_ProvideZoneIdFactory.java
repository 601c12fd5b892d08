/*
 * Supplies a java.time.ZoneId by calling UtilitiesModule.provideZoneId. Each get() calls the
 * module again and keeps nothing, and a null result is rejected with NullPointerException.
 */
package com.norriria.watts.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZoneId;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilitiesModule_ProvideZoneIdFactory implements Factory<ZoneId> {
  public final UtilitiesModule module;

  public UtilitiesModule_ProvideZoneIdFactory(UtilitiesModule module) {
    this.module = module;
  }

  @Override
  public ZoneId get() {
    // Calls the module on every call, so the zone it returns is worked out again each time.
    return provideZoneId(module);
  }

  public static UtilitiesModule_ProvideZoneIdFactory create(UtilitiesModule module) {
    return new UtilitiesModule_ProvideZoneIdFactory(module);
  }

  public static ZoneId provideZoneId(UtilitiesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZoneId());
  }
}
