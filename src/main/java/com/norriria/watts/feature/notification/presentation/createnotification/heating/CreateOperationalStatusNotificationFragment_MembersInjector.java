/*
 * Fills the dependency fields of a CreateOperationalStatusNotificationFragment. The constructor
 * and create only store two providers, and nothing is resolved until injectMembers runs. That call
 * pulls one value from each provider. It writes the Android injector through
 * DaggerFragment_MembersInjector, then the viewModelFactory field through the static
 * injectViewModelFactory.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.heating;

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
public final class CreateOperationalStatusNotificationFragment_MembersInjector implements MembersInjector<CreateOperationalStatusNotificationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<CreateOperationalStatusNotificationViewModel>> viewModelFactoryProvider;

  public CreateOperationalStatusNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateOperationalStatusNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The providers are kept exactly as passed
   * with no null check, so a null provider fails only later, with a NullPointerException inside
   * injectMembers.
   */
  public static MembersInjector<CreateOperationalStatusNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateOperationalStatusNotificationViewModel>> viewModelFactoryProvider) {
    return new CreateOperationalStatusNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateOperationalStatusNotificationFragment instance) {
    // Both providers are queried again on every call, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.heating.CreateOperationalStatusNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(
      CreateOperationalStatusNotificationFragment instance,
      ViewModelFactory<CreateOperationalStatusNotificationViewModel> viewModelFactory) {
    // Plain field assignment, so the fragment's viewModelFactory must stay non-private and in this
    // package. The annotation above names that exact field.
    instance.viewModelFactory = viewModelFactory;
  }
}
