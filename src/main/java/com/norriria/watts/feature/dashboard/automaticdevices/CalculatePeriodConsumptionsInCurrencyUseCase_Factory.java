/*
 * Hands Dagger CalculatePeriodConsumptionsInCurrencyUseCase objects through a single shared
 * factory with no dependencies; get builds a new use case on every call.
 */
package com.norriria.watts.feature.dashboard.automaticdevices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculatePeriodConsumptionsInCurrencyUseCase_Factory implements Factory<CalculatePeriodConsumptionsInCurrencyUseCase> {
  @Override
  public CalculatePeriodConsumptionsInCurrencyUseCase get() {
    return newInstance();
  }

  public static CalculatePeriodConsumptionsInCurrencyUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculatePeriodConsumptionsInCurrencyUseCase newInstance() {
    return new CalculatePeriodConsumptionsInCurrencyUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, when create first loads this holder class, so every create
   * call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final CalculatePeriodConsumptionsInCurrencyUseCase_Factory INSTANCE = new CalculatePeriodConsumptionsInCurrencyUseCase_Factory();
  }
}
