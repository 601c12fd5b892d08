/*
 * Builds ScheduleAllJobsUseCase for Dagger around a single WorkRepository provider: create()
 * stores the provider, and get() resolves it and passes the result to newInstance(), which calls
 * the constructor directly.
 */
package com.norriria.watts.core.work.domain.usecase;

import com.norriria.watts.core.work.domain.WorkRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class ScheduleAllJobsUseCase_Factory implements Factory<ScheduleAllJobsUseCase> {
  public final Provider<WorkRepository> repositoryProvider;

  public ScheduleAllJobsUseCase_Factory(Provider<WorkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleAllJobsUseCase get() {
    // The repository provider is consulted on every get(), so each call yields a new use case,
    // while the repository it wraps may or may not be shared, depending on that provider's
    // binding.
    return newInstance(repositoryProvider.get());
  }

  public static ScheduleAllJobsUseCase_Factory create(
      Provider<WorkRepository> repositoryProvider) {
    return new ScheduleAllJobsUseCase_Factory(repositoryProvider);
  }

  public static ScheduleAllJobsUseCase newInstance(WorkRepository repository) {
    return new ScheduleAllJobsUseCase(repository);
  }
}
