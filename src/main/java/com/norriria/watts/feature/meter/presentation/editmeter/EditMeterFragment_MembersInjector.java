/*
 * Fills the three injectable fields of an EditMeterFragment through Dagger's MembersInjector
 * contract: the android injector, an ErrorHandler and a view-model factory. The providers are
 * stored at construction and asked again on each injectMembers call. The superclass field is set
 * first, then the fragment's own two fields in a fixed order.
 */
package com.norriria.watts.feature.meter.presentation.editmeter;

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
public final class EditMeterFragment_MembersInjector implements MembersInjector<EditMeterFragment> {
  /**
   * Supplies the DispatchingAndroidInjector kept by the DaggerFragment superclass.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the factory the fragment holds for building its EditMeterViewModel.
   */
  public final Provider<ViewModelFactory<EditMeterViewModel>> viewModelFactoryProvider;

  public EditMeterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<EditMeterViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditMeterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<EditMeterViewModel>> viewModelFactoryProvider) {
    return new EditMeterFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditMeterFragment instance) {
    // Supertype members go in before the fragment's own fields, following Dagger's injection
    // order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a component can set this single field without an injector instance, and it writes
   * the field directly, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.editmeter.EditMeterFragment.errorHandler")
  public static void injectErrorHandler(EditMeterFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same direct-assignment pattern as injectErrorHandler, used for the view-model factory field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.editmeter.EditMeterFragment.viewModelFactory")
  public static void injectViewModelFactory(EditMeterFragment instance,
      ViewModelFactory<EditMeterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
