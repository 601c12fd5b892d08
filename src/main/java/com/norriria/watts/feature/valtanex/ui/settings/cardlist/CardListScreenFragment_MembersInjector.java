/*
 * Injects a CardListScreenFragment with the DaggerFragment Android injector and a ViewModelFactory
 * typed for SettingsViewModel. That is the same view model class the settings screen gets, not one
 * specific to the card list. The providers are kept from construction and read again on every
 * injectMembers call.
 */
package com.norriria.watts.feature.valtanex.ui.settings.cardlist;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CardListScreenFragment_MembersInjector implements MembersInjector<CardListScreenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public CardListScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CardListScreenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new CardListScreenFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Dagger's order puts superclass members before subclass ones. Because both providers are asked
   * again on each call, injecting the same fragment twice overwrites both fields with whatever the
   * providers return the second time.
   */
  @Override
  public void injectMembers(CardListScreenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(CardListScreenFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    // This is a plain field write: the fragment field must not be private, or this same-package
    // class could not reach it.
    instance.viewModelFactory = viewModelFactory;
  }
}
