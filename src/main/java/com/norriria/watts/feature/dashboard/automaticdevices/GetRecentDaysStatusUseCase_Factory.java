/*
 * Gives Dagger GetRecentDaysStatusUseCase objects through a factory with no dependencies; create
 * returns one shared factory and get builds a new use case on each call.
 */
package com.norriria.watts.feature.dashboard.automaticdevices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentDaysStatusUseCase_Factory implements Factory<GetRecentDaysStatusUseCase> {
  @Override
  public GetRecentDaysStatusUseCase get() {
    return newInstance();
  }

  public static GetRecentDaysStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRecentDaysStatusUseCase newInstance() {
    return new GetRecentDaysStatusUseCase();
  }

  /**
   * The JVM builds INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final GetRecentDaysStatusUseCase_Factory INSTANCE = new GetRecentDaysStatusUseCase_Factory();
  }
}
