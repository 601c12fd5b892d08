/*
 * Injects a PrivacyPolicyFragment's dependencies from three providers given at construction.
 * injectMembers asks each provider for a value on every call. The Android injector is passed to
 * the DaggerFragment helper, then the error handler and the view-model factory are passed to the
 * two static setters. Those setters assign the fragment's fields directly, so the fields must
 * remain visible within this package. The setters can also be used alone by code that builds the
 * values some other way.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main;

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
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<PrivacyPolicyViewModel>> viewModelFactoryProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<PrivacyPolicyViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<PrivacyPolicyViewModel>> viewModelFactoryProvider) {
    return new PrivacyPolicyFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // The superclass's injector field is written ahead of the fragment's own fields. Each provider
    // is queried again on every call, so repeated injection replaces earlier values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyFragment.errorHandler")
  public static void injectErrorHandler(PrivacyPolicyFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The annotation holds the full name of the field this setter writes and has to agree with it.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyFragment.viewModelFactory")
  public static void injectViewModelFactory(PrivacyPolicyFragment instance,
      ViewModelFactory<PrivacyPolicyViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
