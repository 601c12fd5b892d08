/*
 * Supplies GetFilteredReadingsUseCase objects to Dagger when the use case needs no dependencies.
 * get delegates to newInstance, which calls the no-argument constructor, so every get call makes a
 * new use case while the factory itself stays a single shared object.
 */
package com.norriria.watts.feature.meter.presentation.readings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFilteredReadingsUseCase_Factory implements Factory<GetFilteredReadingsUseCase> {
  @Override
  public GetFilteredReadingsUseCase get() {
    return newInstance();
  }

  public static GetFilteredReadingsUseCase_Factory create() {
    // The nested holder class is initialised on the first create call, so the one factory instance
    // is built lazily and only once, without explicit locking.
    return FilteredReadingsFactoryHolder.INSTANCE;
  }

  public static GetFilteredReadingsUseCase newInstance() {
    return new GetFilteredReadingsUseCase();
  }

  private static final class FilteredReadingsFactoryHolder {
    private static final GetFilteredReadingsUseCase_Factory INSTANCE = new GetFilteredReadingsUseCase_Factory();
  }
}
