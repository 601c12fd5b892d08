/*
 * Produces FetchEventByTypeUseCase objects around an EventRepository. The create method stores the
 * repository provider, and each get resolves that provider again and builds a new use case through
 * newInstance.
 */
package com.norriria.watts.feature.event.domain.usecase;

import com.norriria.watts.feature.event.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchEventByTypeUseCase_Factory implements Factory<FetchEventByTypeUseCase> {
  public final Provider<EventRepository> repositoryProvider;

  public FetchEventByTypeUseCase_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchEventByTypeUseCase get() {
    // Whether successive use cases share one repository depends on what the injected provider
    // returns, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static FetchEventByTypeUseCase_Factory create(
      Provider<EventRepository> repositoryProvider) {
    return new FetchEventByTypeUseCase_Factory(repositoryProvider);
  }

  // Static entry point that skips providers entirely, for callers that already hold a repository.
  public static FetchEventByTypeUseCase newInstance(EventRepository repository) {
    return new FetchEventByTypeUseCase(repository);
  }
}
