/*
 * Supplies MarkInAppMessageAsShownUseCase instances for dependency injection. The single
 * InAppMessageRepository provider is stored at construction and queried only when get() runs, so
 * the repository is resolved late and once per use case. Every get() returns a fresh use case, and
 * newInstance builds one directly from a given repository without any provider.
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
public final class MarkInAppMessageAsShownUseCase_Factory implements Factory<MarkInAppMessageAsShownUseCase> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public MarkInAppMessageAsShownUseCase_Factory(
      Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkInAppMessageAsShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkInAppMessageAsShownUseCase_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new MarkInAppMessageAsShownUseCase_Factory(repositoryProvider);
  }

  public static MarkInAppMessageAsShownUseCase newInstance(InAppMessageRepository repository) {
    return new MarkInAppMessageAsShownUseCase(repository);
  }
}
