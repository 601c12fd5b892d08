/*
 * Supplies GetReadingsWithHeadersUseCase objects to Dagger with no dependencies. get calls
 * newInstance, which invokes the no-argument constructor, so each get returns a new use case while
 * one shared factory serves all callers.
 */
package com.norriria.watts.feature.meter.presentation.readings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetReadingsWithHeadersUseCase_Factory implements Factory<GetReadingsWithHeadersUseCase> {
  @Override
  public GetReadingsWithHeadersUseCase get() {
    return newInstance();
  }

  public static GetReadingsWithHeadersUseCase_Factory create() {
    // The holder class is initialised only on first use, so INSTANCE is created lazily and exactly
    // once.
    return ReadingsWithHeadersFactoryHolder.INSTANCE;
  }

  public static GetReadingsWithHeadersUseCase newInstance() {
    return new GetReadingsWithHeadersUseCase();
  }

  private static final class ReadingsWithHeadersFactoryHolder {
    private static final GetReadingsWithHeadersUseCase_Factory INSTANCE = new GetReadingsWithHeadersUseCase_Factory();
  }
}
