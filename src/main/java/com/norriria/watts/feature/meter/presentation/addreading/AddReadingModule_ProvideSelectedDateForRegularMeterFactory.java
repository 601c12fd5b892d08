/*
 * Provides the LocalDate used by the regular-meter add-reading dialog, delegating to
 * AddReadingModule with an AddReadingDialogRegularFragment. get() resolves the fragment, then the
 * static method forwards both the module and the fragment to the module method. A null result is
 * rejected. The factory holds only its module and fragment provider, so each get() recomputes the
 * date.
 */
package com.norriria.watts.feature.meter.presentation.addreading;

import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment;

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
public final class AddReadingModule_ProvideSelectedDateForRegularMeterFactory implements Factory<LocalDate> {
  public final AddReadingModule module;

  public final Provider<AddReadingDialogRegularFragment> fragmentProvider;

  public AddReadingModule_ProvideSelectedDateForRegularMeterFactory(AddReadingModule module,
      Provider<AddReadingDialogRegularFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LocalDate get() {
    // Resolving the fragment inside get() defers the lookup until a date is actually requested.
    return provideSelectedDateForRegularMeter(module, fragmentProvider.get());
  }

  public static AddReadingModule_ProvideSelectedDateForRegularMeterFactory create(
      AddReadingModule module, Provider<AddReadingDialogRegularFragment> fragmentProvider) {
    return new AddReadingModule_ProvideSelectedDateForRegularMeterFactory(module, fragmentProvider);
  }

  public static LocalDate provideSelectedDateForRegularMeter(AddReadingModule instance,
      AddReadingDialogRegularFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // consumers can rely on a non-null date.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedDateForRegularMeter(fragment));
  }
}
