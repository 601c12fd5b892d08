/*
 * Fills the two injected members of CreateConsumptionThresholdExceededNotificationFragment. The
 * Android injector is delegated to DaggerFragment_MembersInjector, and the viewModelFactory field
 * is written directly. Both values come from providers held since construction and read each time
 * injectMembers runs, the Android injector first.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded;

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
public final class CreateConsumptionThresholdExceededNotificationFragment_MembersInjector implements MembersInjector<CreateConsumptionThresholdExceededNotificationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The generic type must match the fragment's viewModelFactory field, which
   * injectViewModelFactory writes.
   */
  public final Provider<ViewModelFactory<CreateConsumptionThresholdExceededNotificationViewModel>> viewModelFactoryProvider;

  public CreateConsumptionThresholdExceededNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateConsumptionThresholdExceededNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the providers without resolving them and is equivalent to the constructor.
   */
  public static MembersInjector<CreateConsumptionThresholdExceededNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateConsumptionThresholdExceededNotificationViewModel>> viewModelFactoryProvider) {
    return new CreateConsumptionThresholdExceededNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateConsumptionThresholdExceededNotificationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(
      CreateConsumptionThresholdExceededNotificationFragment instance,
      ViewModelFactory<CreateConsumptionThresholdExceededNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
