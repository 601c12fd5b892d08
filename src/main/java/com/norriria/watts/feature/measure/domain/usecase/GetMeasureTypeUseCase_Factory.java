/*
 * Supplies GetMeasureTypeUseCase instances, each wrapping the MeasureRepository obtained from the
 * single held provider at the moment get() is called.
 */
package com.norriria.watts.feature.measure.domain.usecase;

import com.norriria.watts.feature.measure.domain.MeasureRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetMeasureTypeUseCase_Factory implements Factory<GetMeasureTypeUseCase> {
  public final Provider<MeasureRepository> measureRepositoryProvider;

  public GetMeasureTypeUseCase_Factory(Provider<MeasureRepository> measureRepositoryProvider) {
    this.measureRepositoryProvider = measureRepositoryProvider;
  }

  @Override
  public GetMeasureTypeUseCase get() {
    // No instance is cached here, so two get() calls give two use cases, even if both share one
    // repository from the provider.
    return newInstance(measureRepositoryProvider.get());
  }

  public static GetMeasureTypeUseCase_Factory create(
      Provider<MeasureRepository> measureRepositoryProvider) {
    return new GetMeasureTypeUseCase_Factory(measureRepositoryProvider);
  }

  // Constructs the use case from a repository already in hand, skipping the provider.
  public static GetMeasureTypeUseCase newInstance(MeasureRepository measureRepository) {
    return new GetMeasureTypeUseCase(measureRepository);
  }
}
