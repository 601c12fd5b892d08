/*
 * Produces RemoveValtaNexFromLocationUseCase objects that pair the ValtaNexRepository with
 * DeleteSubscriptionUseCase, a use case taken from the user feature package.
 */
package com.norriria.watts.velvonex.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase;
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds RemoveValtaNexFromLocationUseCase from the watts-live repository and
 * DeleteSubscriptionUseCase. Both are resolved fresh on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveValtaNexFromLocationUseCase_Factory implements Factory<RemoveValtaNexFromLocationUseCase> {
  public final Provider<ValtaNexRepository> valtaNexRepositoryProvider;

  /**
   * This field makes building the use case depend on a binding from the user feature as well as
   * the ValtaNex repository.
   */
  public final Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider;

  public RemoveValtaNexFromLocationUseCase_Factory(
      Provider<ValtaNexRepository> valtaNexRepositoryProvider,
      Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider) {
    this.valtaNexRepositoryProvider = valtaNexRepositoryProvider;
    this.deleteSubscriptionUseCaseProvider = deleteSubscriptionUseCaseProvider;
  }

  @Override
  public RemoveValtaNexFromLocationUseCase get() {
    // Arguments resolve left to right, repository first. If the repository provider throws, the
    // subscription provider is never asked and no use case is built.
    return newInstance(valtaNexRepositoryProvider.get(), deleteSubscriptionUseCaseProvider.get());
  }

  public static RemoveValtaNexFromLocationUseCase_Factory create(
      Provider<ValtaNexRepository> valtaNexRepositoryProvider,
      Provider<DeleteSubscriptionUseCase> deleteSubscriptionUseCaseProvider) {
    return new RemoveValtaNexFromLocationUseCase_Factory(valtaNexRepositoryProvider, deleteSubscriptionUseCaseProvider);
  }

  /**
   * The parameters pass unchanged to the RemoveValtaNexFromLocationUseCase constructor in this
   * order. Reordering that constructor requires matching changes here and in get().
   */
  public static RemoveValtaNexFromLocationUseCase newInstance(
      ValtaNexRepository valtaNexRepository,
      DeleteSubscriptionUseCase deleteSubscriptionUseCase) {
    return new RemoveValtaNexFromLocationUseCase(valtaNexRepository, deleteSubscriptionUseCase);
  }
}
