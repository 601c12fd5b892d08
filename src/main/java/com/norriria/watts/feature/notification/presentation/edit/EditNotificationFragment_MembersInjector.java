/*
 * Fills the two injectable fields of an EditNotificationFragment: the Android injector declared by
 * the support DaggerFragment, and the fragment's own viewModelFactory. The graph builds this
 * injector through create with two providers. Each injectMembers call resolves both providers at
 * that moment and assigns the base-class field first, then the view model factory.
 */
package com.norriria.watts.feature.notification.presentation.edit;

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
public final class EditNotificationFragment_MembersInjector implements MembersInjector<EditNotificationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept unchecked. A null provider fails with a NullPointerException only inside injectMembers.
   */
  public final Provider<ViewModelFactory<EditNotificationViewModel>> viewModelFactoryProvider;

  public EditNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EditNotificationViewModel>> viewModelFactoryProvider) {
    return new EditNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditNotificationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The string must match the real field name. The direct assignment below requires that field to
   * be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.edit.EditNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(EditNotificationFragment instance,
      ViewModelFactory<EditNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
