/*
 * Builds QuarterlyConsumptionWidgetUseCase objects for Dagger from two providers, one for
 * GetMeasureTypeUseCase and one for MeasureUnitsConverter. create wraps the providers in a new
 * factory, get pulls one value from each provider in argument order and hands them to newInstance,
 * which calls the use case constructor. The factory holds no other state, so whether the
 * dependencies are shared or fresh depends on the providers passed in.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.feature.measure.domain.MeasureUnitsConverter;
import com.norriria.watts.feature.measure.domain.usecase.GetMeasureTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuarterlyConsumptionWidgetUseCase_Factory implements Factory<QuarterlyConsumptionWidgetUseCase> {
  public final Provider<GetMeasureTypeUseCase> getMeasureTypeUseCaseProvider;

  public final Provider<MeasureUnitsConverter> measureUnitsConverterProvider;

  public QuarterlyConsumptionWidgetUseCase_Factory(
      Provider<GetMeasureTypeUseCase> getMeasureTypeUseCaseProvider,
      Provider<MeasureUnitsConverter> measureUnitsConverterProvider) {
    this.getMeasureTypeUseCaseProvider = getMeasureTypeUseCaseProvider;
    this.measureUnitsConverterProvider = measureUnitsConverterProvider;
  }

  @Override
  public QuarterlyConsumptionWidgetUseCase get() {
    // Providers are resolved here on every get, not at construction, so a scoped provider gives
    // the same dependency each time and an unscoped one gives a new one.
    return newInstance(getMeasureTypeUseCaseProvider.get(), measureUnitsConverterProvider.get());
  }

  public static QuarterlyConsumptionWidgetUseCase_Factory create(
      Provider<GetMeasureTypeUseCase> getMeasureTypeUseCaseProvider,
      Provider<MeasureUnitsConverter> measureUnitsConverterProvider) {
    return new QuarterlyConsumptionWidgetUseCase_Factory(getMeasureTypeUseCaseProvider, measureUnitsConverterProvider);
  }

  public static QuarterlyConsumptionWidgetUseCase newInstance(
      GetMeasureTypeUseCase getMeasureTypeUseCase, MeasureUnitsConverter measureUnitsConverter) {
    return new QuarterlyConsumptionWidgetUseCase(getMeasureTypeUseCase, measureUnitsConverter);
  }
}
