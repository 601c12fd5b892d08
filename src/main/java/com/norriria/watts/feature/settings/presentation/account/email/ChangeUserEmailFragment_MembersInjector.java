/*
 * Populates the injectable fields of an existing ChangeUserEmailFragment from three providers kept
 * since construction. injectMembers runs three steps in order. First, the dispatching Android
 * injector goes to the DaggerFragment base-class injector. Then the ErrorHandler and the
 * ViewModelFactory for ChangeUserEmailViewModel are written into the fragment's errorHandler and
 * viewModelFactory fields. The static injectErrorHandler and injectViewModelFactory methods can
 * also be called on their own to set a single field.
 */
package com.norriria.watts.feature.settings.presentation.account.email;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeUserEmailFragment_MembersInjector implements MembersInjector<ChangeUserEmailFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangeUserEmailViewModel>> viewModelFactoryProvider;

  public ChangeUserEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeUserEmailViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeUserEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeUserEmailViewModel>> viewModelFactoryProvider) {
    return new ChangeUserEmailFragment_MembersInjector(dispatchingAndroidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeUserEmailFragment instance) {
    // Uses the support DaggerFragment injector, which matches a fragment extending the
    // dagger.android.support base class; every provider is asked again on each call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailFragment.errorHandler")
  public static void injectErrorHandler(ChangeUserEmailFragment instance,
      ErrorHandler errorHandler) {
    // Plain field assignment, so errorHandler has to stay visible to this package. Whatever the
    // provider returns is stored as is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeUserEmailFragment instance,
      ViewModelFactory<ChangeUserEmailViewModel> viewModelFactory) {
    // Overwrites any earlier factory, so calling injectMembers twice replaces both fields with
    // newly provided values.
    instance.viewModelFactory = viewModelFactory;
  }
}
