/*
 * Creates DismissInAppMessageUseCase instances for Dagger. get() pulls an InAppMessageRepository
 * from the held provider and hands it to newInstance, which calls the constructor. The static
 * create and newInstance methods let callers build the factory or the use case directly.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DismissInAppMessageUseCase_Factory implements Factory<DismissInAppMessageUseCase> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public DismissInAppMessageUseCase_Factory(
      Provider<InAppMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DismissInAppMessageUseCase get() {
    // The repository is fetched on each call, and a new use case is constructed every time.
    // Whether the repository itself is shared depends on its provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static DismissInAppMessageUseCase_Factory create(
      Provider<InAppMessageRepository> repositoryProvider) {
    return new DismissInAppMessageUseCase_Factory(repositoryProvider);
  }

  public static DismissInAppMessageUseCase newInstance(InAppMessageRepository repository) {
    return new DismissInAppMessageUseCase(repository);
  }
}
