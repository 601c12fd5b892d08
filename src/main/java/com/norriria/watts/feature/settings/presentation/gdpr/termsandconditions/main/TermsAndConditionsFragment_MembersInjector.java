/*
 * Fills the dependency fields of an existing TermsAndConditionsFragment for Dagger. A caller
 * builds the injector with three providers through create or the constructor, then calls
 * injectMembers on each fragment. Each call asks every provider for a value and writes it into the
 * fragment: first the Android injector, through DaggerFragment_MembersInjector, then the error
 * handler, then the view model factory. The static inject methods write one field each and can be
 * used on their own.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main;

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
public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  /**
   * Providers are only stored here, and none is asked for a value until injectMembers runs, so a
   * binding that fails shows up at injection rather than at construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<TermsAndConditionsViewModel>> viewModelFactoryProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<TermsAndConditionsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<TermsAndConditionsViewModel>> viewModelFactoryProvider) {
    return new TermsAndConditionsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // Each injectMembers call runs get() again on every provider, so injecting the same fragment
    // twice overwrites its fields with whatever the bindings supply at that time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsFragment.errorHandler")
  public static void injectErrorHandler(TermsAndConditionsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(TermsAndConditionsFragment instance,
      ViewModelFactory<TermsAndConditionsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
