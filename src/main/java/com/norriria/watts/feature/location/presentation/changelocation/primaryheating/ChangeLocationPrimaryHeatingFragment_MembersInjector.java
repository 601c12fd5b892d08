/*
 * Fills the injectable fields of an existing ChangeLocationPrimaryHeatingFragment from three
 * providers. The injector is built once, through create or the constructor, and injectMembers is
 * then called on each fragment instance. That call pulls a value from each provider and passes it
 * to a static setter. The setters write the fragment's fields directly from this package, so those
 * fields cannot be private, and the setters can be used alone to set a single field.
 */
package com.norriria.watts.feature.location.presentation.changelocation.primaryheating;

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
public final class ChangeLocationPrimaryHeatingFragment_MembersInjector implements MembersInjector<ChangeLocationPrimaryHeatingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangeLocationPrimaryHeatingViewModel>> viewModelFactoryProvider;

  /**
   * Providers are kept as given with no null check; a null one only fails, with a
   * NullPointerException, when injectMembers calls its get.
   */
  public ChangeLocationPrimaryHeatingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationPrimaryHeatingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationPrimaryHeatingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationPrimaryHeatingViewModel>> viewModelFactoryProvider) {
    // Same effect as the constructor, but the result is typed as the MembersInjector interface.
    return new ChangeLocationPrimaryHeatingFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationPrimaryHeatingFragment instance) {
    // Order is the Android injector through the shared fragment helper, then the error handler,
    // then the view model factory. Every provider is asked once per call, so each injected
    // fragment triggers a new round of get calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string names the fully qualified field this method assigns, and the assignment
   * must write that same field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingFragment.errorHandler")
  public static void injectErrorHandler(ChangeLocationPrimaryHeatingFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the factory the fragment uses to obtain its ChangeLocationPrimaryHeatingViewModel;
   * injectMembers sets it last.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLocationPrimaryHeatingFragment instance,
      ViewModelFactory<ChangeLocationPrimaryHeatingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
