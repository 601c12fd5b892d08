/*
 * Fills the injectable fields of an already constructed ChangeLocationNameFragment from three
 * providers. A caller builds the injector once through create or the constructor, then calls
 * injectMembers on each fragment instance. That call takes one value from each provider and hands
 * it to a static setter. The static setters assign the fragment's fields directly from this
 * package, so those fields cannot be private, and each setter can also be called on its own when
 * only one field needs setting.
 */
package com.norriria.watts.feature.location.presentation.changelocation.name;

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
public final class ChangeLocationNameFragment_MembersInjector implements MembersInjector<ChangeLocationNameFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangeLocationNameViewModel>> changeNameViewModelFactoryProvider;

  /**
   * The providers are stored without any null check, so a null provider is only noticed as a
   * NullPointerException once injectMembers calls get on it.
   */
  public ChangeLocationNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationNameViewModel>> changeNameViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.changeNameViewModelFactoryProvider = changeNameViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationNameViewModel>> changeNameViewModelFactoryProvider) {
    // Does the same as the constructor but returns the object typed as the MembersInjector
    // interface.
    return new ChangeLocationNameFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, changeNameViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationNameFragment instance) {
    // The Android injector is set first through the shared fragment helper, then the fragment's
    // own two fields. Each provider's get runs once per injectMembers call, so injecting two
    // fragments asks every provider twice.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectChangeNameViewModelFactory(instance, changeNameViewModelFactoryProvider.get());
  }

  /**
   * The annotation string records the fully qualified field that this method writes, and the
   * assignment below must target that same field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameFragment.errorHandler")
  public static void injectErrorHandler(ChangeLocationNameFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the factory from which the fragment obtains its ChangeLocationNameViewModel;
   * injectMembers sets it last, after the error handler.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameFragment.changeNameViewModelFactory")
  public static void injectChangeNameViewModelFactory(ChangeLocationNameFragment instance,
      ViewModelFactory<ChangeLocationNameViewModel> changeNameViewModelFactory) {
    instance.changeNameViewModelFactory = changeNameViewModelFactory;
  }
}
