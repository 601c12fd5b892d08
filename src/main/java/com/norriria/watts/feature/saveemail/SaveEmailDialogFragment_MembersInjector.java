/*
 * Fills the injectable fields of an existing SaveEmailDialogFragment from two providers stored at
 * construction. injectMembers first hands the dispatching Android injector to the
 * DaggerDialogFragment base-class injector. It then stores the ViewModelFactory for
 * SaveEmailDialogViewModel in the fragment's viewModelFactory field. Both providers are resolved
 * again on every injectMembers call.
 */
package com.norriria.watts.feature.saveemail;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveEmailDialogFragment_MembersInjector implements MembersInjector<SaveEmailDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<ViewModelFactory<SaveEmailDialogViewModel>> viewModelFactoryProvider;

  public SaveEmailDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<SaveEmailDialogViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaveEmailDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory<SaveEmailDialogViewModel>> viewModelFactoryProvider) {
    return new SaveEmailDialogFragment_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaveEmailDialogFragment instance) {
    // Sets the Android injector field declared by the support dialog fragment base class; the
    // fragment's own field is filled afterwards.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.saveemail.SaveEmailDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(SaveEmailDialogFragment instance,
      ViewModelFactory<SaveEmailDialogViewModel> viewModelFactory) {
    // Direct field write, so viewModelFactory must not be private in SaveEmailDialogFragment, or
    // this assignment would no longer compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
