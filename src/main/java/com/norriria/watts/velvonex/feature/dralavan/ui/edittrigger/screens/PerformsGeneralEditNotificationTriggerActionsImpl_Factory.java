/*
 * Produces PerformsGeneralEditNotificationTriggerActionsImpl objects from a trigger-removal use
 * case, a use case that updates a trigger's active state, and a coroutine dispatcher. The three
 * providers are kept when the factory is constructed. get fetches one value from each of them and
 * passes the values to newInstance, which calls the constructor. Every get call builds a new
 * object, because this class holds no cache.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens;

import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, which matches get creating a new object each call. The DefaultDispatcher
 * qualifier named here belongs to one of the constructor inputs.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformsGeneralEditNotificationTriggerActionsImpl_Factory implements Factory<PerformsGeneralEditNotificationTriggerActionsImpl> {
  // Read once per get; whatever it returns is the removal use case the new object keeps.
  public final Provider<RemoveNotificationTriggerUseCase> removeNotificationTriggerUseCaseProvider;

  // Also read once per get, right after the removal provider and before the dispatcher.
  public final Provider<UpdateNotificationTriggerActiveStateUseCase> updateNotificationTriggerActiveStateUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Does not call or check the providers; a null one is only noticed when get dereferences it.
  public PerformsGeneralEditNotificationTriggerActionsImpl_Factory(
      Provider<RemoveNotificationTriggerUseCase> removeNotificationTriggerUseCaseProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateNotificationTriggerActiveStateUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.removeNotificationTriggerUseCaseProvider = removeNotificationTriggerUseCaseProvider;
    this.updateNotificationTriggerActiveStateUseCaseProvider = updateNotificationTriggerActiveStateUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PerformsGeneralEditNotificationTriggerActionsImpl get() {
    // Left-to-right argument evaluation sets the call order to removal, active-state update, then
    // dispatcher. An exception from any provider aborts the build.
    return newInstance(removeNotificationTriggerUseCaseProvider.get(), updateNotificationTriggerActiveStateUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PerformsGeneralEditNotificationTriggerActionsImpl_Factory create(
      Provider<RemoveNotificationTriggerUseCase> removeNotificationTriggerUseCaseProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateNotificationTriggerActiveStateUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PerformsGeneralEditNotificationTriggerActionsImpl_Factory(removeNotificationTriggerUseCaseProvider, updateNotificationTriggerActiveStateUseCaseProvider, coroutineDispatcherProvider);
  }

  // Lets a caller construct the object from ready values without providers, passing them in the
  // same order the constructor takes them.
  public static PerformsGeneralEditNotificationTriggerActionsImpl newInstance(
      RemoveNotificationTriggerUseCase removeNotificationTriggerUseCase,
      UpdateNotificationTriggerActiveStateUseCase updateNotificationTriggerActiveStateUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new PerformsGeneralEditNotificationTriggerActionsImpl(removeNotificationTriggerUseCase, updateNotificationTriggerActiveStateUseCase, coroutineDispatcher);
  }
}
