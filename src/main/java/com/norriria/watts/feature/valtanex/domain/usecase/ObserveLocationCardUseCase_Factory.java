/*
 * Supplies ObserveLocationCardUseCase objects, each wrapping the ValtaNexRepository that the
 * stored provider returns at the moment get() is called.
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
public final class ObserveLocationCardUseCase_Factory implements Factory<ObserveLocationCardUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public ObserveLocationCardUseCase_Factory(Provider<ValtaNexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveLocationCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Equivalent to the public constructor; it stores the provider without calling it, so building
  // the factory does not yet require a repository.
  public static ObserveLocationCardUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider) {
    return new ObserveLocationCardUseCase_Factory(repositoryProvider);
  }

  public static ObserveLocationCardUseCase newInstance(ValtaNexRepository repository) {
    // Used by get() and usable directly when a repository is already at hand.
    return new ObserveLocationCardUseCase(repository);
  }
}
