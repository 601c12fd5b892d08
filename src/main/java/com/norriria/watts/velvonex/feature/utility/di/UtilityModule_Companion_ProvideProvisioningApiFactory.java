/*
 * Exposes the ProviderApi binding that UtilityModule's companion declares. get() resolves a
 * Retrofit instance and passes it to provideProvisioningApi, which calls the module method and
 * rejects a null result.
 */
package com.norriria.watts.velvonex.feature.utility.di;

import com.norriria.watts.velvonex.feature.utility.data.source.remote.ProviderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton scope and a Named qualifier describe the binding. Dagger enforces them in the
 * component that uses this factory, not here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UtilityModule_Companion_ProvideProvisioningApiFactory implements Factory<ProviderApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UtilityModule_Companion_ProvideProvisioningApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProviderApi get() {
    return provideProvisioningApi(retrofitProvider.get());
  }

  public static UtilityModule_Companion_ProvideProvisioningApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UtilityModule_Companion_ProvideProvisioningApiFactory(retrofitProvider);
  }

  public static ProviderApi provideProvisioningApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches consumers.
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideProvisioningApi(retrofit));
  }
}
