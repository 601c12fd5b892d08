/*
 * Fills the injectable fields of a ConsentFragment. injectMembers takes one value from each of its
 * three providers and hands each value to a setter. The Android injector goes in first, through
 * the shared DaggerFragment helper, then the error handler, then the view-model factory. The two
 * static setters write straight into the fragment's fields, so those fields must stay reachable
 * from this package. Code that already holds the values can call the setters on their own, without
 * the providers.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.consent;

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
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ConsentViewModel>> viewModelFactoryProvider;

  public ConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ConsentViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ConsentViewModel>> viewModelFactoryProvider) {
    return new ConsentFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    // The inherited field is set before the fragment's own fields. Every call to get() runs on
    // each injection, so injecting the same fragment twice asks each provider twice and overwrites
    // the fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string names the exact field this setter assigns, so it has to keep matching
   * that field's qualified name.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentFragment.errorHandler")
  public static void injectErrorHandler(ConsentFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.consent.ConsentFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsentFragment instance,
      ViewModelFactory<ConsentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
