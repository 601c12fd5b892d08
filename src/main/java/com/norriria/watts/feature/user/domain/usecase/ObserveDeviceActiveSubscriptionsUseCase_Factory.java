/*
 * Lets Dagger obtain ObserveDeviceActiveSubscriptionsUseCase objects lazily. The factory keeps a
 * provider and resolves it only when get() is invoked, then hands the repository to newInstance,
 * which calls the use case constructor.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ObserveDeviceActiveSubscriptionsUseCase from the plural user-domain
 * SubscriptionsRepository. This is not the singular velvonex SubscriptionRepository, which is a
 * separate type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDeviceActiveSubscriptionsUseCase_Factory implements Factory<ObserveDeviceActiveSubscriptionsUseCase> {
  /**
   * The single dependency source for this factory, set once in the constructor and never
   * reassigned because it is final.
   */
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public ObserveDeviceActiveSubscriptionsUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public ObserveDeviceActiveSubscriptionsUseCase get() {
    // Every call builds a new use case object, and this factory keeps no reference to earlier
    // results.
    return newInstance(subscriptionsRepositoryProvider.get());
  }

  public static ObserveDeviceActiveSubscriptionsUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    // Only wraps the provider; the repository is not requested here.
    return new ObserveDeviceActiveSubscriptionsUseCase_Factory(subscriptionsRepositoryProvider);
  }

  public static ObserveDeviceActiveSubscriptionsUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository) {
    return new ObserveDeviceActiveSubscriptionsUseCase(subscriptionsRepository);
  }
}
