/*
 * Builds AddReadingAdditionalViewModel instances from three providers: the add-reading use case, a
 * WelmeRenWithReadings and a LocalDate. get() resolves them in that order and hands them to
 * newInstance, which calls the view model constructor directly. The factory keeps no instance.
 * Each get() call therefore creates a new view model and fetches fresh values from all three
 * providers.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog;

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings;
import com.norriria.watts.feature.meter.domain.usecase.AddReadingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReadingAdditionalViewModel_Factory implements Factory<AddReadingAdditionalViewModel> {
  public final Provider<AddReadingUseCase> useCaseProvider;

  public final Provider<WelmeRenWithReadings> readingsProvider;

  public final Provider<LocalDate> dateProvider;

  public AddReadingAdditionalViewModel_Factory(Provider<AddReadingUseCase> useCaseProvider,
      Provider<WelmeRenWithReadings> readingsProvider, Provider<LocalDate> dateProvider) {
    this.useCaseProvider = useCaseProvider;
    this.readingsProvider = readingsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public AddReadingAdditionalViewModel get() {
    // The argument order must match the constructor: use case, readings, date. The readings and
    // the date have distinct types, so swapping them would not compile.
    return newInstance(useCaseProvider.get(), readingsProvider.get(), dateProvider.get());
  }

  public static AddReadingAdditionalViewModel_Factory create(
      Provider<AddReadingUseCase> useCaseProvider,
      Provider<WelmeRenWithReadings> readingsProvider, Provider<LocalDate> dateProvider) {
    return new AddReadingAdditionalViewModel_Factory(useCaseProvider, readingsProvider, dateProvider);
  }

  // Static entry point for code that already holds the three values; it passes them to the
  // constructor unchanged, with no further checks.
  public static AddReadingAdditionalViewModel newInstance(AddReadingUseCase aruc,
      WelmeRenWithReadings readings, LocalDate date) {
    return new AddReadingAdditionalViewModel(aruc, readings, date);
  }
}
