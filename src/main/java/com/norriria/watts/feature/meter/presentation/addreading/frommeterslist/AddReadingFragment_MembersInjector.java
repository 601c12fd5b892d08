/*
 * Fills the injectable fields of an AddReadingFragment from four providers: first the Android
 * injector, written through DaggerFragment's own injector, then the error handler, the
 * installation converter factory and the view-model factory. One instance is made through create,
 * and injectMembers is then called on each fragment to be filled. Each static inject method writes
 * a single field and can also be called on its own. Nothing is cached here, so every injectMembers
 * call asks each provider for a value again.
 */
package com.norriria.watts.feature.meter.presentation.addreading.frommeterslist;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddReadingFragment_MembersInjector implements MembersInjector<AddReadingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<InstallationConverterFactory> installationConverterFactoryProvider;

  public final Provider<ViewModelFactory<AddReadingViewModel>> viewModelFactoryProvider;

  /**
   * Keeps the providers unresolved, so building this object creates no dependencies; values are
   * pulled only when injectMembers runs.
   */
  public AddReadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<AddReadingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.installationConverterFactoryProvider = installationConverterFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the MembersInjector
   * interface type.
   */
  public static MembersInjector<AddReadingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InstallationConverterFactory> installationConverterFactoryProvider,
      Provider<ViewModelFactory<AddReadingViewModel>> viewModelFactoryProvider) {
    return new AddReadingFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, installationConverterFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the superclass's androidInjector first, then this fragment's three fields, calling
   * get() once per provider; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AddReadingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectInstallationConverterFactory(instance, installationConverterFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so AddReadingFragment.errorHandler must stay visible from this
   * package; the annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingFragment.errorHandler")
  public static void injectErrorHandler(AddReadingFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingFragment.installationConverterFactory")
  public static void injectInstallationConverterFactory(AddReadingFragment instance,
      InstallationConverterFactory installationConverterFactory) {
    instance.installationConverterFactory = installationConverterFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingFragment.viewModelFactory")
  public static void injectViewModelFactory(AddReadingFragment instance,
      ViewModelFactory<AddReadingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
