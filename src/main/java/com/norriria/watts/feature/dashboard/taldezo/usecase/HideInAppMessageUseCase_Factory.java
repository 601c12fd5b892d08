/*
 * Supplies HideInAppMessageUseCase instances to the dependency graph by wrapping a single
 * InAppMessageRepository provider. Each get() asks that provider for a repository and builds a new
 * use case around it. No instance is cached, because the binding carries no scope. newInstance
 * does the same work from a repository already in hand.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HideInAppMessageUseCase_Factory implements Factory<HideInAppMessageUseCase> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public HideInAppMessageUseCase_Factory(Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideInAppMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HideInAppMessageUseCase_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new HideInAppMessageUseCase_Factory(repositoryProvider);
  }

  public static HideInAppMessageUseCase newInstance(InAppMessageRepository repository) {
    return new HideInAppMessageUseCase(repository);
  }
}
