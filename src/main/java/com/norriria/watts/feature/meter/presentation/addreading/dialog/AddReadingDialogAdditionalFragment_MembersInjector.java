/*
 * Fills the injectable fields of an AddReadingDialogAdditionalFragment after the fragment has been
 * created. injectMembers runs three steps in a fixed order. First it sets the Android injector
 * field through the DaggerDialogFragment members injector. Then it sets the
 * InstallationConverterFactory, and last the ViewModelFactory for AddReadingAdditionalViewModel.
 * Each step calls its provider's get() once per injectMembers call and writes the result straight
 * into a field of the fragment. The static inject methods let other code set a single field
 * without building this injector.
 */
package com.norriria.watts.feature.meter.presentation.addreading.dialog;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReadingDialogAdditionalFragment_MembersInjector implements MembersInjector<AddReadingDialogAdditionalFragment> {
  // Source of the DispatchingAndroidInjector that the DaggerDialogFragment members injector stores
  // on the fragment.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  public final Provider<ViewModelFactory<AddReadingAdditionalViewModel>> viewModelFactoryProvider;

  public AddReadingDialogAdditionalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<AddReadingAdditionalViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddReadingDialogAdditionalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<AddReadingAdditionalViewModel>> viewModelFactoryProvider) {
    return new AddReadingDialogAdditionalFragment_MembersInjector(androidInjectorProvider, installationConverterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddReadingDialogAdditionalFragment instance) {
    // The inherited androidInjector field is filled first, through the superclass's injector,
    // before the fragment's own fields are set.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInstallationConverterFactory(instance, installationConverterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment.installationConverterFactory")
  public static void injectInstallationConverterFactory(
      AddReadingDialogAdditionalFragment instance,
      InstallationConverterFactory installationConverterFactory) {
    // This is a direct field assignment, so the target field must be visible from this package,
    // meaning it cannot be private.
    instance.installationConverterFactory = installationConverterFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment.viewModelFactory")
  public static void injectViewModelFactory(AddReadingDialogAdditionalFragment instance,
      ViewModelFactory<AddReadingAdditionalViewModel> viewModelFactory) {
    // The assignment replaces any earlier value. Calling injectMembers twice resolves all three
    // providers again and overwrites every field.
    instance.viewModelFactory = viewModelFactory;
  }
}
