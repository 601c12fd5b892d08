/*
 * Supplies an OffsetDateTime to Dagger by delegating to the AutomaticDeviceDashboardModule held
 * since construction; get() and the static provideOffsetDateTime both go through the module's own
 * provideOffsetDateTime method.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.OffsetDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticDeviceDashboardModule_ProvideOffsetDateTimeFactory implements Factory<OffsetDateTime> {
  public final AutomaticDeviceDashboardModule module;

  public AutomaticDeviceDashboardModule_ProvideOffsetDateTimeFactory(
      AutomaticDeviceDashboardModule module) {
    this.module = module;
  }

  @Override
  public OffsetDateTime get() {
    return provideOffsetDateTime(module);
  }

  public static AutomaticDeviceDashboardModule_ProvideOffsetDateTimeFactory create(
      AutomaticDeviceDashboardModule module) {
    return new AutomaticDeviceDashboardModule_ProvideOffsetDateTimeFactory(module);
  }

  public static OffsetDateTime provideOffsetDateTime(AutomaticDeviceDashboardModule instance) {
    // A null from the module fails here with Dagger's NullPointerException instead of reaching a
    // consumer. No scope is declared, so each get() asks the module again rather than reusing an
    // earlier result.
    return Preconditions.checkNotNullFromProvides(instance.provideOffsetDateTime());
  }
}
