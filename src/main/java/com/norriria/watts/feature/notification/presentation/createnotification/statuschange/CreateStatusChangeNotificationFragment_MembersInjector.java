/*
 * Injects CreateStatusChangeNotificationFragment. The Android injector goes in through
 * DaggerFragment_MembersInjector, and the view model factory is assigned to the fragment's
 * viewModelFactory field. The providers are held from construction and resolved only when
 * injectMembers runs.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.statuschange;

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
public final class CreateStatusChangeNotificationFragment_MembersInjector implements MembersInjector<CreateStatusChangeNotificationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The generic type must match the fragment's viewModelFactory field, which
   * injectViewModelFactory assigns directly.
   */
  public final Provider<ViewModelFactory<CreateStatusChangeNotificationViewModel>> viewModelFactoryProvider;

  public CreateStatusChangeNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateStatusChangeNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor, and no providers are resolved here.
   */
  public static MembersInjector<CreateStatusChangeNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateStatusChangeNotificationViewModel>> viewModelFactoryProvider) {
    return new CreateStatusChangeNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateStatusChangeNotificationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateStatusChangeNotificationFragment instance,
      ViewModelFactory<CreateStatusChangeNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
