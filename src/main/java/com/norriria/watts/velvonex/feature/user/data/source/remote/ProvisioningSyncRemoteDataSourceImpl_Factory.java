/*
 * Supplies ProvisioningSyncRemoteDataSourceImpl instances for Dagger, each built on a
 * ProvisioningApi. create stores the provider without resolving it. get() resolves the API on each
 * call and passes it through newInstance to the constructor, so each call yields a new data
 * source.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvisioningSyncRemoteDataSourceImpl_Factory implements Factory<ProvisioningSyncRemoteDataSourceImpl> {
  /**
   * This is the same API type that the location remote data source factory takes; whether the two
   * share one instance depends on how the provider is bound.
   */
  public final Provider<ProvisioningApi> apiProvider;

  public ProvisioningSyncRemoteDataSourceImpl_Factory(Provider<ProvisioningApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProvisioningSyncRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static ProvisioningSyncRemoteDataSourceImpl_Factory create(
      Provider<ProvisioningApi> apiProvider) {
    return new ProvisioningSyncRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static ProvisioningSyncRemoteDataSourceImpl newInstance(ProvisioningApi api) {
    return new ProvisioningSyncRemoteDataSourceImpl(api);
  }
}
