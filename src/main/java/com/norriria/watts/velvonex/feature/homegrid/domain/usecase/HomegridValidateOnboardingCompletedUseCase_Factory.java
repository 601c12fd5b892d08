/*
 * Supplies HomegridValidateOnboardingCompletedUseCase instances that depend only on a
 * HomegridRepository. create wraps the repository provider, get resolves it at request time, and
 * newInstance builds the use case from the resulting repository.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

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
public final class HomegridValidateOnboardingCompletedUseCase_Factory implements Factory<HomegridValidateOnboardingCompletedUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridValidateOnboardingCompletedUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridValidateOnboardingCompletedUseCase get() {
    // The factory caches nothing, so repeated calls return distinct use case objects. Each is
    // built with whatever repository the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridValidateOnboardingCompletedUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridValidateOnboardingCompletedUseCase_Factory(repositoryProvider);
  }

  public static HomegridValidateOnboardingCompletedUseCase newInstance(
      HomegridRepository repository) {
    return new HomegridValidateOnboardingCompletedUseCase(repository);
  }
}
