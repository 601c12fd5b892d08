/*
 * Wires the dependencies of a CreateOverrunNotificationFragment. Two providers are captured at
 * construction and only read when injectMembers is called. injectMembers sets the fragment's
 * Android injector through DaggerFragment_MembersInjector and then its viewModelFactory through
 * injectViewModelFactory.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.overrun;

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
public final class CreateOverrunNotificationFragment_MembersInjector implements MembersInjector<CreateOverrunNotificationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<CreateOverrunNotificationViewModel>> viewModelFactoryProvider;

  public CreateOverrunNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateOverrunNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor. No validation happens here, so a null provider only surfaces
   * as a NullPointerException when injectMembers calls get on it.
   */
  public static MembersInjector<CreateOverrunNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateOverrunNotificationViewModel>> viewModelFactoryProvider) {
    return new CreateOverrunNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateOverrunNotificationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Providers are read fresh on each call. Re-injecting a fragment replaces both fields with the
    // providers' current results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateOverrunNotificationFragment instance,
      ViewModelFactory<CreateOverrunNotificationViewModel> viewModelFactory) {
    // Writes the field directly, which requires viewModelFactory on the fragment to be non-private
    // and reachable from this package, as named in the annotation above.
    instance.viewModelFactory = viewModelFactory;
  }
}
