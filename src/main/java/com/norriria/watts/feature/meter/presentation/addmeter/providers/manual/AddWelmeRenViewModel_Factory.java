/*
 * Resolves its two providers on every get call and passes the results positionally to newInstance,
 * which calls the view model constructor, so each get returns a new AddWelmeRenViewModel. create
 * wraps the constructor, and newInstance can be called directly when the repository and use case
 * are already in hand.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;
import com.norriria.watts.feature.meter.domain.usecase.GetLocationDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds an AddWelmeRenViewModel from a ManualReadingsRepository and a
 * GetLocationDevicesUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddWelmeRenViewModel_Factory implements Factory<AddWelmeRenViewModel> {
  // Read only in get, where the repository provider is asked before the use case provider.
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public final Provider<GetLocationDevicesUseCase> getLocationDevicesUseCaseProvider;

  public AddWelmeRenViewModel_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<GetLocationDevicesUseCase> getLocationDevicesUseCaseProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
    this.getLocationDevicesUseCaseProvider = getLocationDevicesUseCaseProvider;
  }

  // If the repository provider throws, the use case provider is never called and no view model is
  // built.
  @Override
  public AddWelmeRenViewModel get() {
    return newInstance(manualReadingsRepositoryProvider.get(), getLocationDevicesUseCaseProvider.get());
  }

  public static AddWelmeRenViewModel_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<GetLocationDevicesUseCase> getLocationDevicesUseCaseProvider) {
    return new AddWelmeRenViewModel_Factory(manualReadingsRepositoryProvider, getLocationDevicesUseCaseProvider);
  }

  // Makes no null checks itself; whatever it receives goes straight to the view model constructor.
  public static AddWelmeRenViewModel newInstance(
      ManualReadingsRepository manualReadingsRepository,
      GetLocationDevicesUseCase getLocationDevicesUseCase) {
    return new AddWelmeRenViewModel(manualReadingsRepository, getLocationDevicesUseCase);
  }
}
