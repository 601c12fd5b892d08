/*
 * Builds AddReadingViewModel instances from a meter-with-readings query use case and an
 * add-reading use case. get resolves both providers and hands them to newInstance, which calls the
 * view model's constructor. Each get therefore returns a new view model rather than a shared one.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist;

import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReadingViewModel_Factory implements Factory<AddReadingViewModel> {
  public final Provider<GetMeterWithReadingsListUseCase> getMeterWithReadingsListUseCaseProvider;

  public final Provider<AddReadingUseCase> addReadingUseCaseProvider;

  public AddReadingViewModel_Factory(
      Provider<GetMeterWithReadingsListUseCase> getMeterWithReadingsListUseCaseProvider,
      Provider<AddReadingUseCase> addReadingUseCaseProvider) {
    this.getMeterWithReadingsListUseCaseProvider = getMeterWithReadingsListUseCaseProvider;
    this.addReadingUseCaseProvider = addReadingUseCaseProvider;
  }

  /**
   * Arguments follow the constructor's order: the readings-list use case first, the add-reading
   * use case second.
   */
  @Override
  public AddReadingViewModel get() {
    return newInstance(getMeterWithReadingsListUseCaseProvider.get(), addReadingUseCaseProvider.get());
  }

  public static AddReadingViewModel_Factory create(
      Provider<GetMeterWithReadingsListUseCase> getMeterWithReadingsListUseCaseProvider,
      Provider<AddReadingUseCase> addReadingUseCaseProvider) {
    return new AddReadingViewModel_Factory(getMeterWithReadingsListUseCaseProvider, addReadingUseCaseProvider);
  }

  /**
   * Builds the view model directly, without providers, when both use cases are already at hand.
   */
  public static AddReadingViewModel newInstance(
      GetMeterWithReadingsListUseCase getMeterWithReadingsListUseCase,
      AddReadingUseCase addReadingUseCase) {
    return new AddReadingViewModel(getMeterWithReadingsListUseCase, addReadingUseCase);
  }
}
