/*
 * Supplies GetConsumptionInPeriodWithEstimations objects to Dagger with no dependencies: create
 * returns one shared factory, and get constructs a new object per call.
 */
package com.norriria.watts.feature.dashboard.automaticdevices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsumptionInPeriodWithEstimations_Factory implements Factory<GetConsumptionInPeriodWithEstimations> {
  @Override
  public GetConsumptionInPeriodWithEstimations get() {
    // Nothing is cached here, so each get yields a distinct object.
    return newInstance();
  }

  public static GetConsumptionInPeriodWithEstimations_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetConsumptionInPeriodWithEstimations newInstance() {
    return new GetConsumptionInPeriodWithEstimations();
  }

  /**
   * Loaded, and INSTANCE built, only when create first runs.
   */
  private static final class InstanceHolder {
    private static final GetConsumptionInPeriodWithEstimations_Factory INSTANCE = new GetConsumptionInPeriodWithEstimations_Factory();
  }
}
