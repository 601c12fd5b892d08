/*
 * Fills an EditDeviceFragment's injected fields: first the Android injector through
 * DaggerFragment's injector, then an error handler and an EditDeviceViewModel factory. The
 * providers are held unresolved and read once per injectMembers call. Injecting two fragments
 * therefore asks each provider twice.
 */
package com.norriria.watts.feature.meter.presentation.editdevice;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EditDeviceFragment_MembersInjector implements MembersInjector<EditDeviceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<EditDeviceViewModel>> viewModelFactoryProvider;

  public EditDeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<EditDeviceViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Factory method that does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<EditDeviceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<EditDeviceViewModel>> viewModelFactoryProvider) {
    return new EditDeviceFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the superclass field first, then errorHandler, then viewModelFactory; if a provider
   * throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(EditDeviceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with a plain assignment, which needs EditDeviceFragment.errorHandler to be
   * visible from this package; the annotation names the target field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceFragment.errorHandler")
  public static void injectErrorHandler(EditDeviceFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same direct assignment for viewModelFactory, which the fragment holds typed to
   * EditDeviceViewModel.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.editdevice.EditDeviceFragment.viewModelFactory")
  public static void injectViewModelFactory(EditDeviceFragment instance,
      ViewModelFactory<EditDeviceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
