/*
 * Populates a TermsAndConditionsDetailsFragment with its dependencies. The injector keeps three
 * providers, set once in the constructor or through create. Each injectMembers call pulls a value
 * from every provider. The Android injector goes through the DaggerFragment helper first, and then
 * the error handler and the view-model factory are written by the two static setters. Those
 * setters assign fields on the fragment directly, so the fields must not be private. The setters
 * can be called on their own whenever suitable values already exist.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details;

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
public final class TermsAndConditionsDetailsFragment_MembersInjector implements MembersInjector<TermsAndConditionsDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<TermsAndConditionsDetailsViewModel>> viewModelFactoryProvider;

  public TermsAndConditionsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<TermsAndConditionsDetailsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsAndConditionsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<TermsAndConditionsDetailsViewModel>> viewModelFactoryProvider) {
    return new TermsAndConditionsDetailsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsDetailsFragment instance) {
    // The inherited injector field is set before the fragment's own two fields. Because get() runs
    // on each call, injecting a fragment again fetches new values and overwrites the old ones.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The string records the qualified name of the field assigned below, so it must change together
   * with that field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsFragment.errorHandler")
  public static void injectErrorHandler(TermsAndConditionsDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.details.TermsAndConditionsDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(TermsAndConditionsDetailsFragment instance,
      ViewModelFactory<TermsAndConditionsDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
