/*
 * Provides GetBudgetPercentageUseCase objects to Dagger; the use case takes no constructor
 * arguments, so a single factory is shared and get returns a fresh instance each time.
 */
package com.norriria.watts.feature.dashboard.automaticdevices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBudgetPercentageUseCase_Factory implements Factory<GetBudgetPercentageUseCase> {
  @Override
  public GetBudgetPercentageUseCase get() {
    return newInstance();
  }

  public static GetBudgetPercentageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBudgetPercentageUseCase newInstance() {
    return new GetBudgetPercentageUseCase();
  }

  /**
   * Lazy holder: INSTANCE exists only after the first create call.
   */
  private static final class InstanceHolder {
    private static final GetBudgetPercentageUseCase_Factory INSTANCE = new GetBudgetPercentageUseCase_Factory();
  }
}
