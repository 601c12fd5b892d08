/*
 * Supplies CreateSupportTicketUseCase instances, each wrapping a ZenDeskRepository from the stored
 * provider. get() looks the repository up again on every call, then hands it to newInstance.
 * create() is the entry point that takes a provider, and newInstance() skips the provider when the
 * caller already holds a repository.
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
public final class CreateSupportTicketUseCase_Factory implements Factory<CreateSupportTicketUseCase> {
  public final Provider<ZenDeskRepository> repositoryProvider;

  public CreateSupportTicketUseCase_Factory(Provider<ZenDeskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSupportTicketUseCase get() {
    // Returns a new use case each time; whether the repository inside is shared depends only on
    // the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CreateSupportTicketUseCase_Factory create(
      Provider<ZenDeskRepository> repositoryProvider) {
    return new CreateSupportTicketUseCase_Factory(repositoryProvider);
  }

  public static CreateSupportTicketUseCase newInstance(ZenDeskRepository repository) {
    return new CreateSupportTicketUseCase(repository);
  }
}
