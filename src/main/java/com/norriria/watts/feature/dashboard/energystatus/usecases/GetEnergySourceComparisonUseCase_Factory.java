/*
 * Creates GetEnergySourceComparisonUseCase instances through a single shared factory, since the
 * use case takes no constructor arguments.
 */
package com.norriria.watts.feature.dashboard.energystatus.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The use case has no dependencies. create() returns a shared factory instance held by
 * InstanceHolder rather than a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetEnergySourceComparisonUseCase_Factory implements Factory<GetEnergySourceComparisonUseCase> {
  @Override
  public GetEnergySourceComparisonUseCase get() {
    // Builds a new use case on every get, even though every caller shares the same factory.
    return newInstance();
  }

  public static GetEnergySourceComparisonUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEnergySourceComparisonUseCase newInstance() {
    return new GetEnergySourceComparisonUseCase();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when the first create call loads InstanceHolder, and the JVM initializes a
     * class only once.
     */
    private static final GetEnergySourceComparisonUseCase_Factory INSTANCE = new GetEnergySourceComparisonUseCase_Factory();
  }
}
