/*
 * Exposes the Co2AndOriginApi built from Retrofit to the graph. get() takes a Retrofit from its
 * provider and hands it to provideCo2Api, which calls the method on Co2Module's companion object.
 * Unlike the other Co2Module factories, no module instance is held. The Singleton scope appears
 * only in the annotation, and get() itself keeps no result.
 */
package com.norriria.watts.velvonex.feature.co2.di;

import com.norriria.watts.velvonex.feature.co2.data.remote.Co2AndOriginApi;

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
public final class Co2Module_Companion_ProvideCo2ApiFactory implements Factory<Co2AndOriginApi> {
  public final Provider<Retrofit> retrofitProvider;

  public Co2Module_Companion_ProvideCo2ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Co2AndOriginApi get() {
    return provideCo2Api(retrofitProvider.get());
  }

  public static Co2Module_Companion_ProvideCo2ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new Co2Module_Companion_ProvideCo2ApiFactory(retrofitProvider);
  }

  public static Co2AndOriginApi provideCo2Api(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null API fails here instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(Co2Module.Companion.provideCo2Api(retrofit));
  }
}
