/*
 * Fills the injectable fields of an existing ChangeLocationResidentsFragment from three providers.
 * A caller builds the injector once, through create or the constructor, and then calls
 * injectMembers for each fragment instance. Each such call takes one value from every provider and
 * gives it to a static setter. The setters assign the fragment's fields directly from this
 * package, so those fields must not be private, and any single setter can be called without the
 * others.
 */
package com.norriria.watts.feature.location.presentation.changelocation.residents;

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
public final class ChangeLocationResidentsFragment_MembersInjector implements MembersInjector<ChangeLocationResidentsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangeLocationResidentsViewModel>> changeResidentsViewModelFactoryProvider;

  /**
   * Nothing here checks for null; a null provider only shows up as a NullPointerException when
   * injectMembers calls get on it.
   */
  public ChangeLocationResidentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationResidentsViewModel>> changeResidentsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.changeResidentsViewModelFactoryProvider = changeResidentsViewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationResidentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationResidentsViewModel>> changeResidentsViewModelFactoryProvider) {
    // Same result as the constructor, but returned as the MembersInjector interface.
    return new ChangeLocationResidentsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, changeResidentsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationResidentsFragment instance) {
    // The Android injector goes in first through the shared fragment helper, followed by the error
    // handler and the residents view model factory. Each provider's get runs once per
    // injectMembers call, so two fragments mean two calls on every provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectChangeResidentsViewModelFactory(instance, changeResidentsViewModelFactoryProvider.get());
  }

  /**
   * The annotation string records the fully qualified field this method writes, and the assignment
   * below must target that same field.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.residents.ChangeLocationResidentsFragment.errorHandler")
  public static void injectErrorHandler(ChangeLocationResidentsFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Sets the factory the fragment uses to obtain its ChangeLocationResidentsViewModel;
   * injectMembers sets it last, after the error handler.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.residents.ChangeLocationResidentsFragment.changeResidentsViewModelFactory")
  public static void injectChangeResidentsViewModelFactory(
      ChangeLocationResidentsFragment instance,
      ViewModelFactory<ChangeLocationResidentsViewModel> changeResidentsViewModelFactory) {
    instance.changeResidentsViewModelFactory = changeResidentsViewModelFactory;
  }
}
