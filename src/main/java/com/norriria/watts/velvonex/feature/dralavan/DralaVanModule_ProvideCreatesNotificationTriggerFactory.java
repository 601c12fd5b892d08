/*
 * Supplies CreatesNotificationTrigger objects by handing two use cases to
 * DralaVanModule.provideCreatesNotificationTrigger. The use-case providers are stored unresolved
 * and only read inside get(). Each get() therefore fetches one existence-check use case and one
 * creation use case, then calls the module method. The module's result is checked for null before
 * it is returned.
 */
package com.norriria.watts.velvonex.feature.dralavan;

import com.norriria.watts.velvonex.feature.dralavan.domain.CheckIfNotificationTriggerExistsUseCase;
import com.norriria.watts.velvonex.feature.dralavan.domain.CreateNotificationTriggerUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation carries no value, so this factory keeps no instance between calls. Every
 * get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DralaVanModule_ProvideCreatesNotificationTriggerFactory implements Factory<CreatesNotificationTrigger> {
  public final DralaVanModule module;

  public final Provider<CheckIfNotificationTriggerExistsUseCase> checkExistsUseCaseProvider;

  public final Provider<CreateNotificationTriggerUseCase> createUseCaseProvider;

  public DralaVanModule_ProvideCreatesNotificationTriggerFactory(
      DralaVanModule module,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkExistsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createUseCaseProvider) {
    this.module = module;
    this.checkExistsUseCaseProvider = checkExistsUseCaseProvider;
    this.createUseCaseProvider = createUseCaseProvider;
  }

  @Override
  public CreatesNotificationTrigger get() {
    // The existence-check use case is fetched before the creation use case. They are passed in the
    // same order as the module method's parameters, so swapping them would not compile.
    return provideCreatesNotificationTrigger(module, checkExistsUseCaseProvider.get(), createUseCaseProvider.get());
  }

  public static DralaVanModule_ProvideCreatesNotificationTriggerFactory create(
      DralaVanModule module,
      Provider<CheckIfNotificationTriggerExistsUseCase> checkExistsUseCaseProvider,
      Provider<CreateNotificationTriggerUseCase> createUseCaseProvider) {
    return new DralaVanModule_ProvideCreatesNotificationTriggerFactory(module, checkExistsUseCaseProvider, createUseCaseProvider);
  }

  /**
   * Static entry point that needs no factory instance and performs the same delegation as get().
   * If the module method returns null, checkNotNullFromProvides throws instead of passing null on.
   */
  public static CreatesNotificationTrigger provideCreatesNotificationTrigger(
      DralaVanModule instance, CheckIfNotificationTriggerExistsUseCase cinteuc,
      CreateNotificationTriggerUseCase cntuc) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreatesNotificationTrigger(cinteuc, cntuc));
  }
}
