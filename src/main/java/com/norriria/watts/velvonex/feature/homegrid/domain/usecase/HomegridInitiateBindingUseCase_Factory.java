/*
 * Supplies HomegridInitiateBindingUseCase built from HomegridRepository. That is the same product
 * type HomegridBindAuthenticatedUseCase_Factory requests through its own provider.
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
public final class HomegridInitiateBindingUseCase_Factory implements Factory<HomegridInitiateBindingUseCase> {
  /**
   * Resolved again on each get(); the factory keeps no repository itself.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridInitiateBindingUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridInitiateBindingUseCase get() {
    // Returns a new use case per call. A consumer that holds this type through a provider gets
    // whatever that provider's binding yields.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not resolved at this point.
   */
  public static HomegridInitiateBindingUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridInitiateBindingUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository already in hand.
   */
  public static HomegridInitiateBindingUseCase newInstance(HomegridRepository repository) {
    return new HomegridInitiateBindingUseCase(repository);
  }
}
