/*
 * Fills the two injectable fields of an EditStateFragment: the Android injector declared by the
 * support DaggerFragment, and the fragment's viewModelFactoryWater field, which holds a factory
 * for EditStateViewModel. The graph creates this injector through create. Each injectMembers call
 * resolves both providers at that moment and sets the base-class field first.
 */
package com.norriria.watts.feature.notification.presentation.edit.state;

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
public final class EditStateFragment_MembersInjector implements MembersInjector<EditStateFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Unchecked at construction. A null provider fails only when injectMembers calls get.
   */
  public final Provider<ViewModelFactory<EditStateViewModel>> viewModelFactoryWaterProvider;

  public EditStateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditStateViewModel>> viewModelFactoryWaterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryWaterProvider = viewModelFactoryWaterProvider;
  }

  public static MembersInjector<EditStateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditStateViewModel>> viewModelFactoryWaterProvider) {
    return new EditStateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryWaterProvider);
  }

  @Override
  public void injectMembers(EditStateFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactoryWater(instance, viewModelFactoryWaterProvider.get());
  }

  /**
   * The annotation string must name the exact field assigned below. That field cannot be private,
   * because this class writes it directly from the same package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.edit.state.EditStateFragment.viewModelFactoryWater")
  public static void injectViewModelFactoryWater(EditStateFragment instance,
      ViewModelFactory<EditStateViewModel> viewModelFactoryWater) {
    instance.viewModelFactoryWater = viewModelFactoryWater;
  }
}
