/*
 * Builds CreatesNotificationTriggerImpl objects for Dagger from two use cases: one that checks
 * whether a trigger already exists and one that creates a trigger. get() pulls one value from each
 * stored provider and hands both to newInstance, which calls the constructor. create() is the
 * static entry point that wraps the two providers. The factory holds no state beyond those
 * providers, so every get() call builds a fresh object.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger;

import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatesNotificationTriggerImpl_Factory implements Factory<CreatesNotificationTriggerImpl> {
  /**
   * Held for the life of the factory and queried again on every get() call.
   */
  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkIfExistsUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createUseCaseProvider;

  public CreatesNotificationTriggerImpl_Factory(
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfExistsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createUseCaseProvider) {
    this.checkIfExistsUseCaseProvider = checkIfExistsUseCaseProvider;
    this.createUseCaseProvider = createUseCaseProvider;
  }

  @Override
  public CreatesNotificationTriggerImpl get() {
    // The argument order must match the constructor: the existence check comes first and the
    // create use case second.
    return newInstance(checkIfExistsUseCaseProvider.get(), createUseCaseProvider.get());
  }

  public static CreatesNotificationTriggerImpl_Factory create(
      Provider<CheckIfNotificationTriggerExistsUseCase> checkIfExistsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createUseCaseProvider) {
    return new CreatesNotificationTriggerImpl_Factory(checkIfExistsUseCaseProvider, createUseCaseProvider);
  }

  public static CreatesNotificationTriggerImpl newInstance(
      CheckIfNotificationTriggerExistsUseCase checkIfExistsUseCase,
      CreateNotificationTriggerUseCase createUseCase) {
    return new CreatesNotificationTriggerImpl(checkIfExistsUseCase, createUseCase);
  }
}
