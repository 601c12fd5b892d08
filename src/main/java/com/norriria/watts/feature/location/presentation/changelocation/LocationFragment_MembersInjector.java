/*
 * Fills a LocationFragment's injectable fields from three providers: the Android injector used by
 * the DaggerFragment base class, an ErrorHandler, and a ViewModelFactory for LocationViewModel.
 * The constructor or create only stores the providers. Each injectMembers call then asks every
 * provider for a value, so whether fragments share these objects depends on how the providers are
 * scoped. The two static inject methods write the fragment's fields directly and can also be
 * called on their own with ready-made values.
 */
package com.norriria.watts.feature.location.presentation.changelocation;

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
public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  /**
   * Provider fields are final and assigned once in the constructor. They are read on every
   * injectMembers call, not when this object is built.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<LocationViewModel>> viewModelFactoryProvider;

  public LocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<LocationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<LocationViewModel>> viewModelFactoryProvider) {
    return new LocationFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // The base-class injector field is set first, through DaggerFragment's own injector helper,
    // and then the two fields declared on LocationFragment. Any exception thrown by a provider
    // stops injection part way, leaving the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The assignment has no null check, so passing null leaves the field null. The annotation
   * records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.LocationFragment.errorHandler")
  public static void injectErrorHandler(LocationFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Like injectErrorHandler, this writes the field directly and accepts whatever factory it is
   * given, null included.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.LocationFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationFragment instance,
      ViewModelFactory<LocationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
