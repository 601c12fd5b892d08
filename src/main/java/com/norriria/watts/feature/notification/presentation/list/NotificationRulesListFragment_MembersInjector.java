/*
 * Injects an existing NotificationRulesListFragment. The constructor, or create, stores two
 * providers, and injectMembers pulls one value from each and writes it into the fragment. The
 * dispatching Android injector goes into the base fragment through DaggerFragment_MembersInjector.
 * The list view model factory then goes in through injectViewModelFactory. Because providers
 * rather than values are held, a second injectMembers call resolves them again.
 */
package com.norriria.watts.feature.notification.presentation.list;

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
public final class NotificationRulesListFragment_MembersInjector implements MembersInjector<NotificationRulesListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<NotificationRulesListViewModel>> viewModelFactoryProvider;

  public NotificationRulesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NotificationRulesListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationRulesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NotificationRulesListViewModel>> viewModelFactoryProvider) {
    return new NotificationRulesListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationRulesListFragment instance) {
    // The base-class injector is set first and the fragment's own field second.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.list.NotificationRulesListFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationRulesListFragment instance,
      ViewModelFactory<NotificationRulesListViewModel> viewModelFactory) {
    // This direct assignment needs the viewModelFactory field to be visible within this package,
    // so that field cannot be private while this injector writes it.
    instance.viewModelFactory = viewModelFactory;
  }
}
