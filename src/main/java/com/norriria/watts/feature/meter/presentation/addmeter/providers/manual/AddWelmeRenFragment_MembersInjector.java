/*
 * Holds four providers from construction and, on each injectMembers call, resolves them and writes
 * the results into an AddWelmeRenFragment. The android injector goes through the fragment base
 * class's setter, while the error handler, event recorder and view model factory each have a
 * static setter here that can also be called alone. The factory it injects is typed to
 * AddWelmeRenViewModel, the view model built by AddWelmeRenViewModel_Factory.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.manual;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.analytics.EventRecorder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the four injected fields of an AddWelmeRenFragment: the android injector, an
 * ErrorHandler, the EventRecorder and the view model factory. Providers are stored unchecked.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddWelmeRenFragment_MembersInjector implements MembersInjector<AddWelmeRenFragment> {
  // Only read inside injectMembers; no setter in this class writes the android injector field.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // A provider that returns null leaves a null field on the fragment, since none of the setters
  // check their argument.
  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<EventRecorder> eventRecorderProvider;

  public final Provider<ViewModelFactory<AddWelmeRenViewModel>> viewModelFactoryProvider;

  // Does not call get on any provider; resolution waits until injectMembers.
  public AddWelmeRenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<AddWelmeRenViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same result as the constructor; arguments go in the same order: android injector, error
  // handler, event recorder, view model factory.
  public static MembersInjector<AddWelmeRenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EventRecorder> eventRecorderProvider,
      Provider<ViewModelFactory<AddWelmeRenViewModel>> viewModelFactoryProvider) {
    return new AddWelmeRenFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, eventRecorderProvider, viewModelFactoryProvider);
  }

  // Fields are set in a fixed order: android injector, error handler, event recorder, view model
  // factory. If a
  // provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(AddWelmeRenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectEventRecorder(instance, eventRecorderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The setters write fields directly, so each field must stay non-private and match the name in
  // its signature string.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenFragment.errorHandler")
  public static void injectErrorHandler(AddWelmeRenFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  // Overwrites any earlier value, so calling it after injectMembers replaces the recorder that
  // injectMembers set.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenFragment.eventRecorder")
  public static void injectEventRecorder(AddWelmeRenFragment instance,
      EventRecorder eventRecorder) {
    instance.eventRecorder = eventRecorder;
  }

  // The type parameter ties this field to AddWelmeRenViewModel, so a factory for another view
  // model type does not compile here.
  @InjectedFieldSignature("com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenFragment.viewModelFactory")
  public static void injectViewModelFactory(AddWelmeRenFragment instance,
      ViewModelFactory<AddWelmeRenViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
