/*
 * Supplies DashboardWidgetListUseCase objects, which take no constructor arguments, through a
 * single factory shared by all callers.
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
public final class DashboardWidgetListUseCase_Factory implements Factory<DashboardWidgetListUseCase> {
  @Override
  public DashboardWidgetListUseCase get() {
    // A new use case is constructed on every call, and only the factory is shared.
    return newInstance();
  }

  public static DashboardWidgetListUseCase_Factory create() {
    // Hands out the holder's one factory instead of creating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static DashboardWidgetListUseCase newInstance() {
    return new DashboardWidgetListUseCase();
  }

  // Java initializes this class on first access to INSTANCE, which creates the shared factory
  // lazily and once.
  private static final class InstanceHolder {
    private static final DashboardWidgetListUseCase_Factory INSTANCE = new DashboardWidgetListUseCase_Factory();
  }
}
