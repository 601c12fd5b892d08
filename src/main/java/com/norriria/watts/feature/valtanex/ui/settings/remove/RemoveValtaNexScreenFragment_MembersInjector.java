/*
 * Supplies a RemoveValtaNexScreenFragment with its dependencies at injection time. The providers
 * are captured once, and each injectMembers call fetches a value from both and writes them into
 * the fragment. The static injectViewModelFactory can also be called by itself to set only the
 * factory, without going through any provider.
 */
package com.norriria.watts.feature.valtanex.ui.settings.remove;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects RemoveValtaNexScreenFragment with only two fields: the Android injector and a factory
 * for the shared SettingsViewModel.
 */
@QualifierMetadata
@DaggerGenerated
public final class RemoveValtaNexScreenFragment_MembersInjector implements MembersInjector<RemoveValtaNexScreenFragment> {
  /**
   * Supplies the value for the injector field declared by DaggerFragment; it is dereferenced on
   * every injectMembers call, never during construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public RemoveValtaNexScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoveValtaNexScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new RemoveValtaNexScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The injector is written before the factory because superclass members come first. If the
   * second provider throws, the fragment keeps the injector that was just set but no factory; if
   * the first throws, neither field is touched.
   */
  @Override
  public void injectMembers(RemoveValtaNexScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the fragment field this static setter
   * writes, and it has to match that field's name in RemoveValtaNexScreenFragment.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(RemoveValtaNexScreenFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
