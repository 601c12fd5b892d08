/*
 * Yields InitializeEventsSyncDateUseCase objects wired to an EventRepository. The get method
 * resolves the repository provider on every call and hands construction to newInstance, so each
 * call returns a separate use case.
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
public final class InitializeEventsSyncDateUseCase_Factory implements Factory<InitializeEventsSyncDateUseCase> {
  public final Provider<EventRepository> repositoryProvider;

  public InitializeEventsSyncDateUseCase_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeEventsSyncDateUseCase get() {
    // The provider is consulted on each call rather than once at construction, so a failure in
    // obtaining the repository surfaces at get time, not in create.
    return newInstance(repositoryProvider.get());
  }

  public static InitializeEventsSyncDateUseCase_Factory create(
      Provider<EventRepository> repositoryProvider) {
    return new InitializeEventsSyncDateUseCase_Factory(repositoryProvider);
  }

  public static InitializeEventsSyncDateUseCase newInstance(EventRepository repository) {
    return new InitializeEventsSyncDateUseCase(repository);
  }
}
