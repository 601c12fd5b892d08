/*
 * Fills the injected fields of a UserSettingsFragment. The constructor or create stores three
 * providers, and injectMembers pulls one value from each and writes it into the fragment. The
 * Android injector is set through DaggerFragment's own injector helper, while the error handler
 * and view-model factory are written by the two static methods, which can also be called on their
 * own to set one field.
 */
package com.norriria.watts.feature.settings.presentation.main;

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
public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {
  /**
   * Each provider is queried on every injectMembers call, so whether fragments share an instance
   * depends on how the binding is scoped.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<UserSettingsViewModel>> viewModelFactoryProvider;

  public UserSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<UserSettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<UserSettingsViewModel>> viewModelFactoryProvider) {
    return new UserSettingsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserSettingsFragment instance) {
    // The inherited DaggerFragment field is set first, then the fragment's own fields; all three
    // values are fetched at injection time, not when this injector is constructed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.main.UserSettingsFragment.errorHandler")
  public static void injectErrorHandler(UserSettingsFragment instance, ErrorHandler errorHandler) {
    // Assigns the field directly, so UserSettingsFragment.errorHandler must be visible within this
    // package and cannot be private.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.main.UserSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(UserSettingsFragment instance,
      ViewModelFactory<UserSettingsViewModel> viewModelFactory) {
    // The same visibility rule applies to viewModelFactory, which the fragment uses to obtain its
    // UserSettingsViewModel.
    instance.viewModelFactory = viewModelFactory;
  }
}
