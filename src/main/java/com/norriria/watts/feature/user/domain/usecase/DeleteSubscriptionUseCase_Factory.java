/*
 * Builds a DeleteSubscriptionUseCase for Dagger from two repository providers: one for the plural
 * user-domain SubscriptionsRepository and one for the velvonex SubscriptionRepository. get()
 * resolves both providers on every call and passes the results to newInstance, so each call yields
 * a new use case object. create wraps the providers without resolving them. newInstance skips
 * providers entirely for callers that already hold both repositories.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.SubscriptionsRepository;
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteSubscriptionUseCase_Factory implements Factory<DeleteSubscriptionUseCase> {
  public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  /**
   * This is a different type from the field above. It comes from the velvonex package, and swapping
   * the two would not type-check.
   */
  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public DeleteSubscriptionUseCase_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public DeleteSubscriptionUseCase get() {
    // Java evaluates arguments left to right, so the plural repository is fetched before the
    // singular one. If either provider is null or its get() throws, no use case is built.
    return newInstance(subscriptionsRepositoryProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static DeleteSubscriptionUseCase_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new DeleteSubscriptionUseCase_Factory(subscriptionsRepositoryProvider, subscriptionRepositoryProvider);
  }

  public static DeleteSubscriptionUseCase newInstance(
      SubscriptionsRepository subscriptionsRepository,
      SubscriptionRepository subscriptionRepository) {
    return new DeleteSubscriptionUseCase(subscriptionsRepository, subscriptionRepository);
  }
}
