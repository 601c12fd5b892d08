/*
 * Supplies UpdateNotificationConsumptionThresholdUseCase instances for Dagger from one
 * DralaVanRepository provider. The provider is stored at construction and only resolved when get()
 * runs, which then calls the static newInstance.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata entries are empty. With no scope, nothing is cached and every get() builds a fresh
 * use case, and the repository dependency carries no qualifier.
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
public final class UpdateNotificationConsumptionThresholdUseCase_Factory implements Factory<UpdateNotificationConsumptionThresholdUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public UpdateNotificationConsumptionThresholdUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    // The provider is not checked for null here, so a null provider would only show up as an
    // exception on the first get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationConsumptionThresholdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateNotificationConsumptionThresholdUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new UpdateNotificationConsumptionThresholdUseCase_Factory(repositoryProvider);
  }

  public static UpdateNotificationConsumptionThresholdUseCase newInstance(
      DralaVanRepository repository) {
    return new UpdateNotificationConsumptionThresholdUseCase(repository);
  }
}
