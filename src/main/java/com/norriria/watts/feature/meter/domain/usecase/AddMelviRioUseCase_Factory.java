/*
 * Supplies AddMelviRioUseCase objects from three providers: a manual readings repository, a
 * ValidateRegularMelviRioUseCase and a coroutine dispatcher. The providers are stored once, either
 * by the constructor or by create. get() pulls one value from each provider and passes them to
 * newInstance, which calls the use case constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for AddMelviRioUseCase. No scope is recorded, and every get() call builds a
 * new use case. The qualifier means the dispatcher comes from the DefaultDispatcher binding, not
 * from an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class AddMelviRioUseCase_Factory implements Factory<AddMelviRioUseCase> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public final Provider<ValidateRegularMelviRioUseCase> validateRegularMelviRioUseCaseProvider;

  /**
   * The class-level qualifier decides which dispatcher binding feeds this provider, so changing
   * the dispatcher means changing that binding, not this field.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddMelviRioUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<ValidateRegularMelviRioUseCase> validateRegularMelviRioUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
    this.validateRegularMelviRioUseCaseProvider = validateRegularMelviRioUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddMelviRioUseCase get() {
    // Java evaluates the arguments left to right: the repository provider is queried first, then
    // the validator, then the dispatcher. An exception from any of them stops the call before the
    // use case constructor runs.
    return newInstance(manualReadingsRepositoryProvider.get(), validateRegularMelviRioUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static AddMelviRioUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<ValidateRegularMelviRioUseCase> validateRegularMelviRioUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddMelviRioUseCase_Factory(manualReadingsRepositoryProvider, validateRegularMelviRioUseCaseProvider, dispatcherProvider);
  }

  /**
   * Arguments go straight to the use case constructor in the order received, with no null checks
   * here.
   */
  public static AddMelviRioUseCase newInstance(ManualReadingsRepository manualMetersRepository,
      ValidateRegularMelviRioUseCase validateRegularReadingUseCase,
      CoroutineDispatcher dispatcher) {
    return new AddMelviRioUseCase(manualMetersRepository, validateRegularReadingUseCase, dispatcher);
  }
}
