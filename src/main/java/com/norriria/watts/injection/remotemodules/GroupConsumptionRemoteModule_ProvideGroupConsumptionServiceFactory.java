/*
 * Yields a GroupConsumptionService by fetching a Retrofit instance from its provider on each get()
 * and passing it to GroupConsumptionRemoteModule.provideGroupConsumptionService. The metadata
 * records a Singleton scope and a javax.inject.Named qualifier for this binding. The factory
 * applies neither itself and returns whatever the module builds on every call.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.GroupConsumptionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class GroupConsumptionRemoteModule_ProvideGroupConsumptionServiceFactory implements Factory<GroupConsumptionService> {
  public final GroupConsumptionRemoteModule module;

  public final Provider<Retrofit> retrofitProvider;

  public GroupConsumptionRemoteModule_ProvideGroupConsumptionServiceFactory(
      GroupConsumptionRemoteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupConsumptionService get() {
    return provideGroupConsumptionService(module, retrofitProvider.get());
  }

  public static GroupConsumptionRemoteModule_ProvideGroupConsumptionServiceFactory create(
      GroupConsumptionRemoteModule module, Provider<Retrofit> retrofitProvider) {
    return new GroupConsumptionRemoteModule_ProvideGroupConsumptionServiceFactory(module, retrofitProvider);
  }

  public static GroupConsumptionService provideGroupConsumptionService(
      GroupConsumptionRemoteModule instance, Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here rather than reaching
    // injection sites. The static method also serves callers that already hold a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupConsumptionService(retrofit));
  }
}
