/*
 * Produces the WelmeRenWithReadings used by the regular-meter add-reading dialog. It asks
 * AddReadingModule to build the value from an AddReadingDialogRegularFragment. get() resolves the
 * fragment through fragmentProvider and passes the module and the fragment to
 * provideMeterWithReadingsForRegularMeter. That method forwards the call to the module and turns a
 * null result into an exception. No result is kept between calls, so each get() runs the module
 * method anew.
 */
package com.norriria.watts.feature.meter.presentation.addreading;

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings;
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment;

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
public final class AddReadingModule_ProvideMeterWithReadingsForRegularMeterFactory implements Factory<WelmeRenWithReadings> {
  public final AddReadingModule module;

  public final Provider<AddReadingDialogRegularFragment> fragmentProvider;

  public AddReadingModule_ProvideMeterWithReadingsForRegularMeterFactory(AddReadingModule module,
      Provider<AddReadingDialogRegularFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WelmeRenWithReadings get() {
    // The fragment comes from its provider at call time, so whatever fragment that provider
    // currently yields is the one read.
    return provideMeterWithReadingsForRegularMeter(module, fragmentProvider.get());
  }

  public static AddReadingModule_ProvideMeterWithReadingsForRegularMeterFactory create(
      AddReadingModule module, Provider<AddReadingDialogRegularFragment> fragmentProvider) {
    return new AddReadingModule_ProvideMeterWithReadingsForRegularMeterFactory(module, fragmentProvider);
  }

  public static WelmeRenWithReadings provideMeterWithReadingsForRegularMeter(
      AddReadingModule instance, AddReadingDialogRegularFragment fragment) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of passing null on to the view model factory or any other consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMeterWithReadingsForRegularMeter(fragment));
  }
}
