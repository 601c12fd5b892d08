/*
 * Supplies GetSupportTicketsUseCase instances built around a ZenDeskRepository. The repository is
 * fetched from the stored provider each time get() runs and passed to newInstance. create() wraps
 * a provider, and newInstance() builds directly from a repository the caller already holds.
 */
package com.norriria.watts.feature.zendesk.domain.usecase;

import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository;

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
    "KotlinInternalInJava"
})
public final class GetSupportTicketsUseCase_Factory implements Factory<GetSupportTicketsUseCase> {
  public final Provider<ZenDeskRepository> repositoryProvider;

  public GetSupportTicketsUseCase_Factory(Provider<ZenDeskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSupportTicketsUseCase get() {
    // Builds a fresh use case on every call; the factory itself keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetSupportTicketsUseCase_Factory create(
      Provider<ZenDeskRepository> repositoryProvider) {
    return new GetSupportTicketsUseCase_Factory(repositoryProvider);
  }

  public static GetSupportTicketsUseCase newInstance(ZenDeskRepository repository) {
    return new GetSupportTicketsUseCase(repository);
  }
}
