/*
 * Supplies UpdateNotificationThresholdPercentageUseCase instances for Dagger. create() wraps a
 * DralaVanRepository provider in this factory, and each get() resolves that provider and hands the
 * repository to the static newInstance.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With an empty scope entry the factory keeps no instance of its own, so two get() calls return
 * two distinct use cases even if the repository provider returns the same repository both times.
 */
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
public final class UpdateNotificationThresholdPercentageUseCase_Factory implements Factory<UpdateNotificationThresholdPercentageUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public UpdateNotificationThresholdPercentageUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationThresholdPercentageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNotificationThresholdPercentageUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new UpdateNotificationThresholdPercentageUseCase_Factory(repositoryProvider);
  }

  public static UpdateNotificationThresholdPercentageUseCase newInstance(
      DralaVanRepository repository) {
    return new UpdateNotificationThresholdPercentageUseCase(repository);
  }
}
