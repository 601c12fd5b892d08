/*
 * Fills the two injected fields of SelectLocationPopUpFragment; the providers are captured at
 * construction and read only when injectMembers runs. The android injector belongs to the
 * dialog-fragment base class and is set through DaggerAppCompatDialogFragment_MembersInjector,
 * while the view model factory is a field on the fragment itself.
 */
package com.norriria.watts.feature.location.presentation.selectlocation;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds providers only, so creating this injector resolves no dependency.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectLocationPopUpFragment_MembersInjector implements MembersInjector<SelectLocationPopUpFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SelectLocationPopUpViewModel>> viewModelFactoryProvider;

  public SelectLocationPopUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SelectLocationPopUpViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectLocationPopUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SelectLocationPopUpViewModel>> viewModelFactoryProvider) {
    return new SelectLocationPopUpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectLocationPopUpFragment instance) {
    // The base-class field is set first, then the factory. Each call pulls fresh values from both
    // providers rather than reusing earlier ones held here.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static, so a caller holding a factory can set this one field without a full injector; the
  // direct assignment needs the field to be reachable from this package.
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectLocationPopUpFragment instance,
      ViewModelFactory<SelectLocationPopUpViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
