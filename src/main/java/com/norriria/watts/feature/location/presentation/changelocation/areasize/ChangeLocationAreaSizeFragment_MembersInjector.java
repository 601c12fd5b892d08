/*
 * Fills a ChangeLocationAreaSizeFragment's injectable fields from three providers: the Android
 * injector for the DaggerFragment base class, an ErrorHandler, and a ViewModelFactory for
 * ChangeLocationAreaSizeViewModel. Construction only stores the providers. Each injectMembers call
 * resolves all three and writes them into the fragment. The static inject methods assign single
 * fields directly, so they can set one dependency without touching the others.
 */
package com.norriria.watts.feature.location.presentation.changelocation.areasize;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeLocationAreaSizeFragment_MembersInjector implements MembersInjector<ChangeLocationAreaSizeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The target field here is named changeAreaSizeViewModelFactory rather than viewModelFactory.
   * The provider and the inject method follow that field name.
   */
  public final Provider<ViewModelFactory<ChangeLocationAreaSizeViewModel>> changeAreaSizeViewModelFactoryProvider;

  public ChangeLocationAreaSizeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationAreaSizeViewModel>> changeAreaSizeViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.changeAreaSizeViewModelFactoryProvider = changeAreaSizeViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationAreaSizeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationAreaSizeViewModel>> changeAreaSizeViewModelFactoryProvider) {
    return new ChangeLocationAreaSizeFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, changeAreaSizeViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationAreaSizeFragment instance) {
    // The base-class injector is written first, then errorHandler, then the view model factory.
    // This order differs from the order in which the static methods are declared below. A provider
    // that throws leaves every field after it unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectChangeAreaSizeViewModelFactory(instance, changeAreaSizeViewModelFactoryProvider.get());
  }

  /**
   * This assigns the given factory directly, null included. The annotation names the exact field
   * written, so renaming that field in the fragment requires this string and the method to change
   * together.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeFragment.changeAreaSizeViewModelFactory")
  public static void injectChangeAreaSizeViewModelFactory(
      ChangeLocationAreaSizeFragment instance,
      ViewModelFactory<ChangeLocationAreaSizeViewModel> changeAreaSizeViewModelFactory) {
    instance.changeAreaSizeViewModelFactory = changeAreaSizeViewModelFactory;
  }

  /**
   * Writes errorHandler directly with no check; a null argument leaves the fragment without an
   * error handler.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeFragment.errorHandler")
  public static void injectErrorHandler(ChangeLocationAreaSizeFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
