/*
 * Supplies GetDeviceWeeklyOverviewUseCase from EnergyStatusModule, which needs no other inputs, so
 * only the module instance is kept.
 */
package com.norriria.watts.feature.dashboard.energystatus;

import com.norriria.watts.feature.dashboard.energystatus.usecases.GetDeviceWeeklyOverviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnergyStatusModule_ProvideGetDeviceWeeklyOverviewUseCaseFactory implements Factory<GetDeviceWeeklyOverviewUseCase> {
  public final EnergyStatusModule module;

  public EnergyStatusModule_ProvideGetDeviceWeeklyOverviewUseCaseFactory(EnergyStatusModule module) {
    this.module = module;
  }

  @Override
  public GetDeviceWeeklyOverviewUseCase get() {
    // Calls the module method on every get with no caching here, so whether callers share one use
    // case depends on the module method alone.
    return provideGetDeviceWeeklyOverviewUseCase(module);
  }

  public static EnergyStatusModule_ProvideGetDeviceWeeklyOverviewUseCaseFactory create(
      EnergyStatusModule module) {
    return new EnergyStatusModule_ProvideGetDeviceWeeklyOverviewUseCaseFactory(module);
  }

  public static GetDeviceWeeklyOverviewUseCase provideGetDeviceWeeklyOverviewUseCase(
      EnergyStatusModule instance) {
    // Turns a null result from the module into a NullPointerException rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDeviceWeeklyOverviewUseCase());
  }
}
