/*
 * Supplies a SelectNotificationTypeFragment with its dependencies. Providers are stored at
 * construction and read only inside injectMembers. That method first sets the Android injector via
 * DaggerFragment_MembersInjector, then sets viewModelFactory through the static
 * injectViewModelFactory.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.selecttype;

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
public final class SelectNotificationTypeFragment_MembersInjector implements MembersInjector<SelectNotificationTypeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<SelectNotificationTypeViewModel>> viewModelFactoryProvider;

  public SelectNotificationTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SelectNotificationTypeViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor. Providers are not checked, so a null one fails with a
   * NullPointerException at injection time, not here.
   */
  public static MembersInjector<SelectNotificationTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<SelectNotificationTypeViewModel>> viewModelFactoryProvider) {
    return new SelectNotificationTypeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectNotificationTypeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call gets new values from both providers, so injecting twice leaves the fragment
    // holding the second pair of results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.selecttype.SelectNotificationTypeFragment.viewModelFactory")
  public static void injectViewModelFactory(SelectNotificationTypeFragment instance,
      ViewModelFactory<SelectNotificationTypeViewModel> viewModelFactory) {
    // Direct assignment, so the fragment's viewModelFactory field has to remain non-private and in
    // this package, matching the signature in the annotation.
    instance.viewModelFactory = viewModelFactory;
  }
}
