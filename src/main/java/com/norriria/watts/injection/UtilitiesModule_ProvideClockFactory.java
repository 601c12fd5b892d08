/*
 * Supplies a java.time.Clock by calling UtilitiesModule.provideClock with a Logger from the stored
 * provider. get() fetches the logger and calls the module on every call, so this factory keeps no
 * clock; the Singleton scope in the annotation is not applied here. provideClock() adds a null
 * check on the module's result.
 */
package com.norriria.watts.injection;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilitiesModule_ProvideClockFactory implements Factory<Clock> {
  public final UtilitiesModule module;

  public final Provider<Logger> loggerProvider;

  public UtilitiesModule_ProvideClockFactory(UtilitiesModule module,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Clock get() {
    // Two calls to get() mean two logger lookups and two module calls.
    return provideClock(module, loggerProvider.get());
  }

  public static UtilitiesModule_ProvideClockFactory create(UtilitiesModule module,
      Provider<Logger> loggerProvider) {
    return new UtilitiesModule_ProvideClockFactory(module, loggerProvider);
  }

  public static Clock provideClock(UtilitiesModule instance, Logger logger) {
    // A null Clock from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClock(logger));
  }
}
