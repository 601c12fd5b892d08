/*
 * Supplies CarbonEmissionsUseCase objects, which need no dependencies, through one factory object
 * shared by every caller.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarbonEmissionsUseCase_Factory implements Factory<CarbonEmissionsUseCase> {
  @Override
  public CarbonEmissionsUseCase get() {
    // Each call builds a new use case even though the factory itself is shared.
    return newInstance();
  }

  public static CarbonEmissionsUseCase_Factory create() {
    // Returns the holder's single factory rather than a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CarbonEmissionsUseCase newInstance() {
    return new CarbonEmissionsUseCase();
  }

  // Java initializes this holder class on first access to INSTANCE, so the shared factory is
  // created lazily and only once.
  private static final class InstanceHolder {
    private static final CarbonEmissionsUseCase_Factory INSTANCE = new CarbonEmissionsUseCase_Factory();
  }
}
