/*
 * Supplies GetPeriodConsumptionUseCase objects to Dagger through one shared factory with no
 * dependencies; get constructs a new use case per call.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPeriodConsumptionUseCase_Factory implements Factory<GetPeriodConsumptionUseCase> {
  @Override
  public GetPeriodConsumptionUseCase get() {
    return newInstance();
  }

  public static GetPeriodConsumptionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPeriodConsumptionUseCase newInstance() {
    return new GetPeriodConsumptionUseCase();
  }

  /**
   * INSTANCE is created once by the JVM when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final GetPeriodConsumptionUseCase_Factory INSTANCE = new GetPeriodConsumptionUseCase_Factory();
  }
}
