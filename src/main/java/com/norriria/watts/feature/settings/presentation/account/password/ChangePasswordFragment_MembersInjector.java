/*
 * Sets up a ChangePasswordFragment after it exists by writing three fields: the android injector
 * on its DaggerFragment base type, an error handler, and a factory for ChangePasswordViewModel.
 * The constructor and create only keep the providers. injectMembers reads each provider once per
 * call and routes the value through a static setter, which can also be called alone to set a
 * single field.
 */
package com.norriria.watts.feature.settings.presentation.account.password;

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
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Its value is handed to DaggerFragment_MembersInjector, because the android injector field
   * lives on the DaggerFragment base type and not on ChangePasswordFragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangePasswordViewModel>> viewModelFactoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangePasswordViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Holds the three providers without calling get() on any of them; values are fetched only when
   * injection happens.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangePasswordViewModel>> viewModelFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The base-type member is written before the fragment's own fields; repeating the call fetches
    // from all three providers again and replaces the earlier values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordFragment.errorHandler")
  public static void injectErrorHandler(ChangePasswordFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The annotation names the field this setter writes; the plain assignment needs that field to be
   * reachable from this package and performs no null check.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ViewModelFactory<ChangePasswordViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
