/*
 * Supplies QuarterlyConsumptionVariablePriceWidgetUseCase objects to Dagger through a factory with
 * no dependencies, so one shared factory serves every request while get builds a fresh use case on
 * each call.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuarterlyConsumptionVariablePriceWidgetUseCase_Factory implements Factory<QuarterlyConsumptionVariablePriceWidgetUseCase> {
  @Override
  public QuarterlyConsumptionVariablePriceWidgetUseCase get() {
    // Each call returns a new object; only the factory itself is shared.
    return newInstance();
  }

  public static QuarterlyConsumptionVariablePriceWidgetUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuarterlyConsumptionVariablePriceWidgetUseCase newInstance() {
    return new QuarterlyConsumptionVariablePriceWidgetUseCase();
  }

  /**
   * The JVM initializes INSTANCE once, on the first call to create, under class-initialization
   * locking.
   */
  private static final class InstanceHolder {
    private static final QuarterlyConsumptionVariablePriceWidgetUseCase_Factory INSTANCE = new QuarterlyConsumptionVariablePriceWidgetUseCase_Factory();
  }
}
