/*
 * Builds ConsumptionComparisonWidgetUseCase from a GetAggregatedConsumptionsUseCase fetched from a
 * held Provider and passed to the use case's one-argument constructor.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase;

import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase;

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
public final class ConsumptionComparisonWidgetUseCase_Factory implements Factory<ConsumptionComparisonWidgetUseCase> {
  // Source of the aggregation use case, which get reads each time rather than at construction.
  public final Provider<GetAggregatedConsumptionsUseCase> getAggregatedConsumptionsUseCaseProvider;

  public ConsumptionComparisonWidgetUseCase_Factory(
      Provider<GetAggregatedConsumptionsUseCase> getAggregatedConsumptionsUseCaseProvider) {
    this.getAggregatedConsumptionsUseCaseProvider = getAggregatedConsumptionsUseCaseProvider;
  }

  @Override
  public ConsumptionComparisonWidgetUseCase get() {
    // Each call queries the Provider and returns a newly constructed use case.
    return newInstance(getAggregatedConsumptionsUseCaseProvider.get());
  }

  // Wraps the Provider only, so nothing is fetched until get runs.
  public static ConsumptionComparisonWidgetUseCase_Factory create(
      Provider<GetAggregatedConsumptionsUseCase> getAggregatedConsumptionsUseCaseProvider) {
    return new ConsumptionComparisonWidgetUseCase_Factory(getAggregatedConsumptionsUseCaseProvider);
  }

  // Builds the use case from an aggregation use case already in hand, with no Provider involved.
  public static ConsumptionComparisonWidgetUseCase newInstance(
      GetAggregatedConsumptionsUseCase getAggregatedConsumptionsUseCase) {
    return new ConsumptionComparisonWidgetUseCase(getAggregatedConsumptionsUseCase);
  }
}
