/*
 * Produces GetDeviceLatestConsumptionsUseCase objects from a ValtaNexRepository provider and a
 * java.time.Clock provider, resolving both on each get() and passing them through newInstance.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceLatestConsumptionsUseCase_Factory implements Factory<GetDeviceLatestConsumptionsUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  // The Clock comes from the dependency graph, so whichever Clock is bound there, for example a
  // fixed clock in a test setup, is the time source the use case receives.
  public final Provider<Clock> clockProvider;

  public GetDeviceLatestConsumptionsUseCase_Factory(
      Provider<ValtaNexRepository> repositoryProvider, Provider<Clock> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GetDeviceLatestConsumptionsUseCase get() {
    // Both providers are called every time, so two get() calls yield two separate use case
    // objects.
    return newInstance(repositoryProvider.get(), clockProvider.get());
  }

  public static GetDeviceLatestConsumptionsUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider, Provider<Clock> clockProvider) {
    return new GetDeviceLatestConsumptionsUseCase_Factory(repositoryProvider, clockProvider);
  }

  public static GetDeviceLatestConsumptionsUseCase newInstance(ValtaNexRepository repository,
      Clock clock) {
    return new GetDeviceLatestConsumptionsUseCase(repository, clock);
  }
}
