/*
 * Supplies SubscriptionRepositoryImpl instances for Dagger on top of a
 * SubscriptionLocalDataSource. create wraps the provider. get() resolves the data source on each
 * call and hands it through newInstance to the constructor, so repeated calls give distinct
 * repositories.
 */
package com.norriria.watts.velvonex.feature.user.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  public final Provider<SubscriptionLocalDataSource> localDataSourceProvider;

  public SubscriptionRepositoryImpl_Factory(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SubscriptionRepositoryImpl_Factory create(
      Provider<SubscriptionLocalDataSource> localDataSourceProvider) {
    return new SubscriptionRepositoryImpl_Factory(localDataSourceProvider);
  }

  /**
   * Builds the repository from a data source the caller already holds, skipping the provider; no
   * null check is made here.
   */
  public static SubscriptionRepositoryImpl newInstance(
      SubscriptionLocalDataSource localDataSource) {
    return new SubscriptionRepositoryImpl(localDataSource);
  }
}
