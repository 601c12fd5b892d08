/*
 * Builds RemoveValtaNexFromLocationUseCase objects from a provider of ValtaNexRepository; create()
 * stores the provider, and get() resolves it and constructs the use case through newInstance.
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
public final class RemoveValtaNexFromLocationUseCase_Factory implements Factory<RemoveValtaNexFromLocationUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public RemoveValtaNexFromLocationUseCase_Factory(
      Provider<ValtaNexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveValtaNexFromLocationUseCase get() {
    // A fresh use case is returned per call, since the empty @ScopeMetadata leaves the binding
    // unscoped.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveValtaNexFromLocationUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider) {
    return new RemoveValtaNexFromLocationUseCase_Factory(repositoryProvider);
  }

  public static RemoveValtaNexFromLocationUseCase newInstance(ValtaNexRepository repository) {
    // Within this factory the constructor is called only here, a path shared by get() and by
    // direct callers that already hold a repository.
    return new RemoveValtaNexFromLocationUseCase(repository);
  }
}
