/*
 * Fills the injected fields of a NewItemMenuFragment after the fragment has been created. The two
 * providers captured by create are read on every injectMembers call. First the dispatching Android
 * injector is set through DaggerFragment_MembersInjector, then the view-model factory is written
 * straight into the fragment's viewModelFactory field.
 */
package com.norriria.watts.feature.dashboard.add;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewItemMenuFragment_MembersInjector implements MembersInjector<NewItemMenuFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<NewItemMenuViewModel>> viewModelFactoryProvider;

  public NewItemMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NewItemMenuViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NewItemMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NewItemMenuViewModel>> viewModelFactoryProvider) {
    return new NewItemMenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewItemMenuFragment instance) {
    // The Android injector is set through DaggerFragment_MembersInjector before the fragment's own
    // viewModelFactory field. Each call reads each provider again, so what gets injected is
    // whatever the providers return at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.add.NewItemMenuFragment.viewModelFactory")
  public static void injectViewModelFactory(NewItemMenuFragment instance,
      ViewModelFactory<NewItemMenuViewModel> viewModelFactory) {
    // This is a direct field write, so viewModelFactory must not be private and must be reachable
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
