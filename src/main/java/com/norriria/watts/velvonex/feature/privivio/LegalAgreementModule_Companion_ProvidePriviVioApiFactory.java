/*
 * Supplies the PriviVioApi binding. get() takes a Retrofit from retrofitProvider and passes it to
 * the static providePriviVioApi, which delegates to LegalAgreementModule.Companion and rejects a
 * null result.
 */
package com.norriria.watts.velvonex.feature.privivio;

import com.norriria.watts.velvonex.feature.privivio.data.remote.PriviVioApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope and qualifier annotations are metadata only. This factory holds no instance, so each
 * get() runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LegalAgreementModule_Companion_ProvidePriviVioApiFactory implements Factory<PriviVioApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LegalAgreementModule_Companion_ProvidePriviVioApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriviVioApi get() {
    // The Retrofit is resolved on every call, so whatever that provider returns at that moment is
    // the one the API is built from.
    return providePriviVioApi(retrofitProvider.get());
  }

  public static LegalAgreementModule_Companion_ProvidePriviVioApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegalAgreementModule_Companion_ProvidePriviVioApiFactory(retrofitProvider);
  }

  public static PriviVioApi providePriviVioApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(LegalAgreementModule.Companion.providePriviVioApi(retrofit));
  }
}
