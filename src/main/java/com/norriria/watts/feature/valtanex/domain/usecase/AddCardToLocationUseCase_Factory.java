/*
 * Builds AddCardToLocationUseCase objects for Dagger from a provider of ValtaNexRepository.
 * create() only stores the provider, and each get() call asks it for a repository and passes that
 * to newInstance, so one new use case is made per call.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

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
public final class AddCardToLocationUseCase_Factory implements Factory<AddCardToLocationUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public AddCardToLocationUseCase_Factory(Provider<ValtaNexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCardToLocationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddCardToLocationUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider) {
    return new AddCardToLocationUseCase_Factory(repositoryProvider);
  }

  public static AddCardToLocationUseCase newInstance(ValtaNexRepository repository) {
    return new AddCardToLocationUseCase(repository);
  }
}
