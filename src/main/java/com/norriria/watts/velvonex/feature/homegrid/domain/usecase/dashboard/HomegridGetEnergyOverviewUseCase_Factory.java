/*
 * Supplies HomegridGetEnergyOverviewUseCase instances by reading a HomegridRepository from its
 * single provider and handing it to the use case constructor through newInstance. create is the
 * static entry point that wraps a provider in a factory.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridGetEnergyOverviewUseCase_Factory implements Factory<HomegridGetEnergyOverviewUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridGetEnergyOverviewUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridGetEnergyOverviewUseCase get() {
    // The provider is read again on each call, so every get() builds a distinct use case around
    // whatever repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridGetEnergyOverviewUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridGetEnergyOverviewUseCase_Factory(repositoryProvider);
  }

  public static HomegridGetEnergyOverviewUseCase newInstance(HomegridRepository repository) {
    return new HomegridGetEnergyOverviewUseCase(repository);
  }
}
