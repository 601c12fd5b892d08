/*
 * Fills the injectable fields of a ChangeUserNameFragment from three providers: the android
 * injector kept on its DaggerFragment base type, its error handler, and the factory for its
 * ChangeUserNameViewModel. Building the injector only stores the providers. Each injectMembers
 * call then pulls one value from every provider and passes it to a static setter. The fragment
 * must already exist, and its fields stay unset until injectMembers runs.
 */
package com.norriria.watts.feature.settings.presentation.account.name;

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
public final class ChangeUserNameFragment_MembersInjector implements MembersInjector<ChangeUserNameFragment> {
  /**
   * Read only inside injectMembers, where the value goes to DaggerFragment_MembersInjector rather
   * than to a field declared by this fragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangeUserNameViewModel>> viewModelFactoryProvider;

  public ChangeUserNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeUserNameViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Behaves the same as the constructor; no provider is read here, so creating the injector builds
   * neither the error handler nor the view model factory.
   */
  public static MembersInjector<ChangeUserNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeUserNameViewModel>> viewModelFactoryProvider) {
    return new ChangeUserNameFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeUserNameFragment instance) {
    // The base-type field is set first through DaggerFragment's own injector, then the two fields
    // of this fragment; every call fetches from the providers again and overwrites all three
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the fragment field must not be private and a
   * null value is stored unchanged.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameFragment.errorHandler")
  public static void injectErrorHandler(ChangeUserNameFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeUserNameFragment instance,
      ViewModelFactory<ChangeUserNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
