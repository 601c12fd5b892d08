/*
 * Supplies UserDataAggregationApi from a Retrofit instance via
 * UserModule.Companion.provideUserDataAggregationApi. Unlike the other factories here, its
 * ScopeMetadata is empty, so the binding is unscoped and each get() may yield a new API object.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.velvonex.feature.privivio.data.remote.UserDataAggregationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_Companion_ProvideUserDataAggregationApiFactory implements Factory<UserDataAggregationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_ProvideUserDataAggregationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDataAggregationApi get() {
    // Retrofit is fetched from its provider on every call. The module result is null-checked by
    // the static method below before it is returned.
    return provideUserDataAggregationApi(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvideUserDataAggregationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ProvideUserDataAggregationApiFactory(retrofitProvider);
  }

  public static UserDataAggregationApi provideUserDataAggregationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserDataAggregationApi(retrofit));
  }
}
