/*
 * Produces ObserveNotificationTriggerUseCase from a DralaVanRepository. get() resolves the
 * repository provider each time and delegates construction to newInstance.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveNotificationTriggerUseCase_Factory implements Factory<ObserveNotificationTriggerUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public ObserveNotificationTriggerUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveNotificationTriggerUseCase get() {
    // No instance is retained, so two get() calls return two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveNotificationTriggerUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new ObserveNotificationTriggerUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper. It is the single point where the use case is instantiated in this
   * class.
   */
  public static ObserveNotificationTriggerUseCase newInstance(
      DralaVanRepository repository) {
    return new ObserveNotificationTriggerUseCase(repository);
  }
}
