/*
 * Wraps a ProviderApi provider and produces ProviderRemoteDataSourceImpl on each get().
 * newInstance holds the only construction logic and is shared by get() and by direct callers.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProviderRemoteDataSourceImpl_Factory implements Factory<ProviderRemoteDataSourceImpl> {
  public final Provider<ProviderApi> apiProvider;

  public ProviderRemoteDataSourceImpl_Factory(Provider<ProviderApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProviderRemoteDataSourceImpl get() {
    // The API object comes from whatever binding backs apiProvider, and this class does not cache
    // it.
    return newInstance(apiProvider.get());
  }

  public static ProviderRemoteDataSourceImpl_Factory create(Provider<ProviderApi> apiProvider) {
    return new ProviderRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static ProviderRemoteDataSourceImpl newInstance(ProviderApi api) {
    return new ProviderRemoteDataSourceImpl(api);
  }
}
