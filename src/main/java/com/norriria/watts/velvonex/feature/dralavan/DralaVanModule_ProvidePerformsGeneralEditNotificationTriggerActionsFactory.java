/*
 * Builds PerformsGeneralEditNotificationTriggerActions by calling
 * DralaVanModule.providePerformsGeneralEditNotificationTriggerActions. It passes a removal use
 * case, an active-state update use case and a coroutine dispatcher. The providers are kept as
 * fields and resolved only when get() runs, so each call obtains new values from them. The
 * module's return value is null-checked before it leaves this class.
 */
package com.norriria.watts.velvonex.feature.dralavan;

import com.norriria.watts.velvonex.feature.dralavan.domain.RemoveNotificationTriggerUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.UpdateNotificationTriggerActiveStateUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.PerformsGeneralEditNotificationTriggerActions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher argument is the binding qualified as DefaultDispatcher. The qualifier entry ties
 * this factory to that specific binding rather than to an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.norriria.watts.injection.DefaultDispatcher"
})
@DaggerGenerated
public final class DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory implements Factory<PerformsGeneralEditNotificationTriggerActions> {
  public final DralaVanModule module;

  public final Provider<RemoveNotificationTriggerUseCase> removeUseCaseProvider;

  public final Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider;

  // Resolved on every get(). Whether repeated calls share one dispatcher depends on how that
  // binding is scoped, not on this factory.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory(
      DralaVanModule module,
      Provider<RemoveNotificationTriggerUseCase> removeUseCaseProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.removeUseCaseProvider = removeUseCaseProvider;
    this.updateActiveStateUseCaseProvider = updateActiveStateUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PerformsGeneralEditNotificationTriggerActions get() {
    // Resolution order is removal use case, active-state use case, then dispatcher. The values go
    // to the static method positionally, so the order must follow its parameter list.
    return providePerformsGeneralEditNotificationTriggerActions(module, removeUseCaseProvider.get(), updateActiveStateUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Wraps the three providers and the module without resolving anything. No dependency is touched
  // until get() is called.
  public static DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory create(
      DralaVanModule module,
      Provider<RemoveNotificationTriggerUseCase> removeUseCaseProvider,
      Provider<UpdateNotificationTriggerActiveStateUseCase> updateActiveStateUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DralaVanModule_ProvidePerformsGeneralEditNotificationTriggerActionsFactory(module, removeUseCaseProvider, updateActiveStateUseCaseProvider, dispatcherProvider);
  }

  // Usable without a factory instance. A null from the module method makes
  // checkNotNullFromProvides throw rather than return null.
  public static PerformsGeneralEditNotificationTriggerActions providePerformsGeneralEditNotificationTriggerActions(
      DralaVanModule instance, RemoveNotificationTriggerUseCase rntuc,
      UpdateNotificationTriggerActiveStateUseCase untasuc, CoroutineDispatcher dispatcher) {
    // Both use cases and the dispatcher are forwarded unchanged to the module. Any construction or
    // combination of them happens inside DralaVanModule.
    return Preconditions.checkNotNullFromProvides(instance.providePerformsGeneralEditNotificationTriggerActions(rntuc, untasuc, dispatcher));
  }
}
