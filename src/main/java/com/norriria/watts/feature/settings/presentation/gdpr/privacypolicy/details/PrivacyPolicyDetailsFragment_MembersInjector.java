/*
 * Supplies a PrivacyPolicyDetailsFragment with its dependencies. The three providers are held
 * unchanged from construction, or from the create shortcut. injectMembers reads each provider once
 * per call and routes the value to a setter. The Android injector is handled by the DaggerFragment
 * helper before the error handler and the view-model factory are assigned. The static setters
 * assign the fragment's fields directly, so those fields cannot be private. The setters also work
 * apart from injectMembers when the values are already known.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details;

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
public final class PrivacyPolicyDetailsFragment_MembersInjector implements MembersInjector<PrivacyPolicyDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<PrivacyPolicyDetailsViewModel>> viewModelFactoryProvider;

  public PrivacyPolicyDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<PrivacyPolicyDetailsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyPolicyDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<PrivacyPolicyDetailsViewModel>> viewModelFactoryProvider) {
    return new PrivacyPolicyDetailsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyDetailsFragment instance) {
    // Base-class state is filled first so the fragment's own fields are set after it. A second
    // injection calls every provider again and replaces what the first one stored.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The quoted string identifies the field assigned below and must follow it if that field is
   * renamed.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment.errorHandler")
  public static void injectErrorHandler(PrivacyPolicyDetailsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.details.PrivacyPolicyDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(PrivacyPolicyDetailsFragment instance,
      ViewModelFactory<PrivacyPolicyDetailsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
