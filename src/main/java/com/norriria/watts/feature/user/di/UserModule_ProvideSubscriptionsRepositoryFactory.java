/*
 * Supplies a SubscriptionsRepository by taking a SubscriptionsDataSource from its provider and
 * passing it to UserModule.INSTANCE. The component wires the provider in through create, and each
 * get call repeats the whole provision.
 */
package com.norriria.watts.feature.user.di;

import com.norriria.watts.feature.user.data.source.SubscriptionsDataSource;
import com.norriria.watts.feature.user.domain.SubscriptionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_ProvideSubscriptionsRepositoryFactory implements Factory<SubscriptionsRepository> {
  public final Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider;

  public UserModule_ProvideSubscriptionsRepositoryFactory(
      Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider) {
    this.subscriptionsDataSourceProvider = subscriptionsDataSourceProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // The data source comes from its provider on each call. Whether repositories share one data
    // source therefore depends on how that provider is scoped.
    return provideSubscriptionsRepository(subscriptionsDataSourceProvider.get());
  }

  public static UserModule_ProvideSubscriptionsRepositoryFactory create(
      Provider<SubscriptionsDataSource> subscriptionsDataSourceProvider) {
    return new UserModule_ProvideSubscriptionsRepositoryFactory(subscriptionsDataSourceProvider);
  }

  public static SubscriptionsRepository provideSubscriptionsRepository(
      SubscriptionsDataSource subscriptionsDataSource) {
    // Callable directly with a resolved data source. A null from the module becomes a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(UserModule.INSTANCE.provideSubscriptionsRepository(subscriptionsDataSource));
  }
}
