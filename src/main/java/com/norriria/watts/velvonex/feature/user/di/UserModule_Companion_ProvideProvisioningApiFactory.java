/*
 * Supplies the ProvisioningApi by passing a Retrofit instance to
 * UserModule.Companion.provideProvisioningApi, whose result must be non-null. The
 * QualifierMetadata records that a javax.inject.Named qualifier takes part in this binding. The
 * Singleton scope is only recorded here, because get() builds a new result on each call.
 */
package com.norriria.watts.velvonex.feature.user.di;

import com.norriria.watts.velvonex.feature.user.data.source.remote.ProvisioningApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserModule_Companion_ProvideProvisioningApiFactory implements Factory<ProvisioningApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_ProvideProvisioningApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProvisioningApi get() {
    // Retrofit is fetched from its provider when get() runs, not at construction, so the factory
    // can exist before Retrofit does.
    return provideProvisioningApi(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvideProvisioningApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ProvideProvisioningApiFactory(retrofitProvider);
  }

  public static ProvisioningApi provideProvisioningApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideProvisioningApi(retrofit));
  }
}
