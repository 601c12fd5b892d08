/*
 * Supplies LocationRemoteDataSourceImpl instances for Dagger from a ProvisioningApi provider.
 * create wraps the provider. get() resolves the API on every call and passes it via newInstance to
 * the constructor, producing a new data source each time.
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
public final class LocationRemoteDataSourceImpl_Factory implements Factory<LocationRemoteDataSourceImpl> {
  public final Provider<ProvisioningApi> apiProvider;

  public LocationRemoteDataSourceImpl_Factory(Provider<ProvisioningApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static LocationRemoteDataSourceImpl_Factory create(
      Provider<ProvisioningApi> apiProvider) {
    return new LocationRemoteDataSourceImpl_Factory(apiProvider);
  }

  /**
   * Builds the data source from an API object already in hand, bypassing the provider.
   */
  public static LocationRemoteDataSourceImpl newInstance(ProvisioningApi api) {
    return new LocationRemoteDataSourceImpl(api);
  }
}
