/*
 * Fills the injected fields of MenuFragment once the fragment exists. The two providers are stored
 * by the constructor or create() and read only inside injectMembers. That method first sets the
 * android injector declared by DaggerFragment and then the fragment's own view model factory.
 */
package com.norriria.watts.feature.menu.presentation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<MenuViewModel>> viewModelFactoryProvider;

  public MenuFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<MenuViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<MenuViewModel>> viewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // The base-class field goes through DaggerFragment_MembersInjector because that field is
    // declared on DaggerFragment, not on MenuFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the field must stay visible from this package; the annotation
  // names the field this method fills.
  @InjectedFieldSignature("com.norriria.watts.feature.menu.presentation.MenuFragment.viewModelFactory")
  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelFactory<MenuViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
