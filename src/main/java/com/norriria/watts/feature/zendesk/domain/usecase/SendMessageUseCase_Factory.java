/*
 * Creates SendMessageUseCase objects. Each get fetches a repository from its provider and passes
 * it to newInstance, which calls the constructor. create wraps the provider in a new factory.
 */
package com.norriria.watts.feature.zendesk.domain.usecase;

import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  public final Provider<ZenDeskRepository> repositoryProvider;

  public SendMessageUseCase_Factory(Provider<ZenDeskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // A new use case is built on every call. They share a repository only if the provider returns
    // the same one.
    return newInstance(repositoryProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<ZenDeskRepository> repositoryProvider) {
    return new SendMessageUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructor call for callers that already hold a repository.
   */
  public static SendMessageUseCase newInstance(ZenDeskRepository repository) {
    return new SendMessageUseCase(repository);
  }
}
