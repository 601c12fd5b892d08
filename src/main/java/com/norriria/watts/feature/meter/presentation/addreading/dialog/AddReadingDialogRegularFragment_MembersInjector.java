/*
 * Injects the dependencies of an AddReadingDialogRegularFragment into its fields. injectMembers
 * first sets the inherited Android injector through DaggerDialogFragment's members injector. It
 * then assigns the InstallationConverterFactory and the ViewModelFactory for
 * AddReadingRegularViewModel. Each of the three providers is queried once per injectMembers call,
 * and the result goes directly into a fragment field. The two public static inject methods allow a
 * single field to be set on its own, without an injector instance.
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
public final class AddReadingDialogRegularFragment_MembersInjector implements MembersInjector<AddReadingDialogRegularFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  // The view model factory is typed to AddReadingRegularViewModel, so this fragment cannot be
  // handed the additional-meter factory.
  public final Provider<ViewModelFactory<AddReadingRegularViewModel>> viewModelFactoryProvider;

  public AddReadingDialogRegularFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<AddReadingRegularViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddReadingDialogRegularFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<AddReadingRegularViewModel>> viewModelFactoryProvider) {
    return new AddReadingDialogRegularFragment_MembersInjector(androidInjectorProvider, installationConverterFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddReadingDialogRegularFragment instance) {
    // The superclass injection comes first, so the Android injector is in place before the
    // fragment-specific fields are written.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInstallationConverterFactory(instance, installationConverterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment.installationConverterFactory")
  public static void injectInstallationConverterFactory(
      AddReadingDialogRegularFragment instance,
      InstallationConverterFactory installationConverterFactory) {
    // The field is written directly rather than through a setter, which requires the field to be
    // accessible from this package.
    instance.installationConverterFactory = installationConverterFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment.viewModelFactory")
  public static void injectViewModelFactory(AddReadingDialogRegularFragment instance,
      ViewModelFactory<AddReadingRegularViewModel> viewModelFactory) {
    // A repeated injectMembers call re-resolves the providers and overwrites this field and the
    // other two.
    instance.viewModelFactory = viewModelFactory;
  }
}
