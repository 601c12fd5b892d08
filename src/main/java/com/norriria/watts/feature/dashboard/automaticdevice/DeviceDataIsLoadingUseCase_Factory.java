/*
 * Supplies DeviceDataIsLoadingUseCase, which needs no dependencies, so the factory holds no
 * providers and one shared factory instance serves every caller.
 */
package com.norriria.watts.feature.dashboard.automaticdevice;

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
    "KotlinInternalInJava"
})
public final class DeviceDataIsLoadingUseCase_Factory implements Factory<DeviceDataIsLoadingUseCase> {
  @Override
  public DeviceDataIsLoadingUseCase get() {
    // Builds a new use case on every call; only the factory is shared, not the use case.
    return newInstance();
  }

  public static DeviceDataIsLoadingUseCase_Factory create() {
    // The holder class is initialised on its first access, which the JVM does once and
    // thread-safely, so every call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDataIsLoadingUseCase newInstance() {
    return new DeviceDataIsLoadingUseCase();
  }

  private static final class InstanceHolder {
    private static final DeviceDataIsLoadingUseCase_Factory INSTANCE = new DeviceDataIsLoadingUseCase_Factory();
  }
}
