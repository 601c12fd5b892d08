/*
 * Supplies a WelmeRenWithReadings for the additional-meter add-reading dialog by having
 * AddReadingModule derive it from an AddReadingDialogAdditionalFragment. get() takes the fragment
 * from fragmentProvider and passes the module and the fragment to the static provide method. That
 * method delegates to the module and rejects a null result. The constructor and create only store
 * the two collaborators and cache nothing, so every get() call resolves the fragment and asks the
 * module again.
 */
package com.norriria.watts.feature.meter.presentation.addreading;

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings;
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReadingModule_ProvideMeterWithReadingsForAdditionalMeterFactory implements Factory<WelmeRenWithReadings> {
  public final AddReadingModule module;

  public final Provider<AddReadingDialogAdditionalFragment> fragmentProvider;

  public AddReadingModule_ProvideMeterWithReadingsForAdditionalMeterFactory(AddReadingModule module,
      Provider<AddReadingDialogAdditionalFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WelmeRenWithReadings get() {
    // The fragment is resolved here, on each call, not when the factory is built.
    return provideMeterWithReadingsForAdditionalMeter(module, fragmentProvider.get());
  }

  public static AddReadingModule_ProvideMeterWithReadingsForAdditionalMeterFactory create(
      AddReadingModule module,
      Provider<AddReadingDialogAdditionalFragment> fragmentProvider) {
    return new AddReadingModule_ProvideMeterWithReadingsForAdditionalMeterFactory(module, fragmentProvider);
  }

  public static WelmeRenWithReadings provideMeterWithReadingsForAdditionalMeter(
      AddReadingModule instance, AddReadingDialogAdditionalFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null WelmeRenWithReadings.
    return Preconditions.checkNotNullFromProvides(instance.provideMeterWithReadingsForAdditionalMeter(fragment));
  }
}
