/*
 * Supplies the EventService, a Singleton-scoped binding with a @Named qualifier, by passing the
 * Retrofit instance from its provider to EventModule.provideEventService.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.event.data.remote.EventService;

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
public final class EventModule_ProvideEventServiceFactory implements Factory<EventService> {
  public final EventModule module;

  public final Provider<Retrofit> retrofitProvider;

  public EventModule_ProvideEventServiceFactory(EventModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService get() {
    // The Retrofit provider is queried at call time, not at construction, and the module method
    // runs again on each call because this class stores no result.
    return provideEventService(module, retrofitProvider.get());
  }

  public static EventModule_ProvideEventServiceFactory create(EventModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EventModule_ProvideEventServiceFactory(module, retrofitProvider);
  }

  public static EventService provideEventService(EventModule instance, Retrofit retrofit) {
    // A null EventService from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEventService(retrofit));
  }
}
