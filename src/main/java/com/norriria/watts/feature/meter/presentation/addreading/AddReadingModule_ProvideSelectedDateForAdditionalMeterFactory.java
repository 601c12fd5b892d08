/*
 * Yields the LocalDate for the additional-meter add-reading dialog as a threeten backport
 * LocalDate. AddReadingModule computes the date from an AddReadingDialogAdditionalFragment. get()
 * pulls the fragment from its provider and passes it through the static provide method to the
 * module, whose result must not be null. Nothing is memoized, so repeated get() calls recompute
 * the date from the fragment each time.
 */
package com.norriria.watts.feature.meter.presentation.addreading;

import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AddReadingModule_ProvideSelectedDateForAdditionalMeterFactory implements Factory<LocalDate> {
  public final AddReadingModule module;

  public final Provider<AddReadingDialogAdditionalFragment> fragmentProvider;

  public AddReadingModule_ProvideSelectedDateForAdditionalMeterFactory(AddReadingModule module,
      Provider<AddReadingDialogAdditionalFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalDate get() {
    // Fragment lookup happens per call, so the date reflects the fragment supplied at that moment.
    return provideSelectedDateForAdditionalMeter(module, fragmentProvider.get());
  }

  public static AddReadingModule_ProvideSelectedDateForAdditionalMeterFactory create(
      AddReadingModule module, Provider<AddReadingDialogAdditionalFragment> fragmentProvider) {
    return new AddReadingModule_ProvideSelectedDateForAdditionalMeterFactory(module, fragmentProvider);
  }

  public static LocalDate provideSelectedDateForAdditionalMeter(AddReadingModule instance,
      AddReadingDialogAdditionalFragment fragment) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module yields no
    // date.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedDateForAdditionalMeter(fragment));
  }
}
