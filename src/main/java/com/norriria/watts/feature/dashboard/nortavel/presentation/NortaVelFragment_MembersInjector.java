/*
 * Supplies a NortaVelFragment with its Android injector and its view model factory after the
 * fragment has been created. injectMembers resolves both providers and writes the Android injector
 * through DaggerFragment_MembersInjector, since that field belongs to the DaggerFragment
 * superclass, then sets the fragment's own viewModelFactory field.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injector for NortaVelFragment. It repeats DaggerFragment's own injection and also sets
 * the view model factory.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NortaVelFragment_MembersInjector implements MembersInjector<NortaVelFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Typed to NortaVelViewModel, so only a factory for that view model can be bound here.
  public final Provider<ViewModelFactory<NortaVelViewModel>> viewModelFactoryProvider;

  public NortaVelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NortaVelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NortaVelViewModel>> viewModelFactoryProvider) {
    return new NortaVelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NortaVelFragment instance) {
    // The superclass field is set first and the fragment's own field second; if the first provider
    // throws, viewModelFactory is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.nortavel.presentation.NortaVelFragment.viewModelFactory")
  public static void injectViewModelFactory(NortaVelFragment instance,
      ViewModelFactory<NortaVelViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
