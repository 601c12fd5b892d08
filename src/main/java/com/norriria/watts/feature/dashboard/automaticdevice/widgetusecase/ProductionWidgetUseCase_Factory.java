/*
 * Builds ProductionWidgetUseCase from a MeasureUnitsConverter fetched from a held Provider and
 * passed to the use case's one-argument constructor.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter;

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
    "rawtypes"
})
public final class ProductionWidgetUseCase_Factory implements Factory<ProductionWidgetUseCase> {
  public final Provider<MeasureUnitsConverter> measureUnitsConverterProvider;

  public ProductionWidgetUseCase_Factory(
      Provider<MeasureUnitsConverter> measureUnitsConverterProvider) {
    this.measureUnitsConverterProvider = measureUnitsConverterProvider;
  }

  @Override
  public ProductionWidgetUseCase get() {
    // Each call queries the Provider again and returns a newly constructed use case.
    return newInstance(measureUnitsConverterProvider.get());
  }

  // Stores the Provider only, so no converter is fetched until get runs.
  public static ProductionWidgetUseCase_Factory create(
      Provider<MeasureUnitsConverter> measureUnitsConverterProvider) {
    return new ProductionWidgetUseCase_Factory(measureUnitsConverterProvider);
  }

  // Builds the use case from a converter already in hand, bypassing the Provider.
  public static ProductionWidgetUseCase newInstance(MeasureUnitsConverter measureUnitsConverter) {
    return new ProductionWidgetUseCase(measureUnitsConverter);
  }
}
