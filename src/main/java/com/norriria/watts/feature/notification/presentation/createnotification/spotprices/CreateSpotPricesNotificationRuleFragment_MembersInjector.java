/*
 * Supplies a CreateSpotPricesNotificationRuleFragment with its two injected members. The Android
 * injector is set through DaggerFragment_MembersInjector, and the view model factory is written
 * straight into the fragment's viewModelFactory field. The constructor only stores the providers,
 * and injectMembers reads them, so each injection takes whatever the providers return at that
 * moment.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.spotprices;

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
public final class CreateSpotPricesNotificationRuleFragment_MembersInjector implements MembersInjector<CreateSpotPricesNotificationRuleFragment> {
  /**
   * Queried once per injectMembers call and never in the constructor.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<CreateSpotPricesNotificationViewModel>> viewModelFactoryProvider;

  public CreateSpotPricesNotificationRuleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateSpotPricesNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does nothing beyond the constructor, and both providers are kept as given with no null check.
   */
  public static MembersInjector<CreateSpotPricesNotificationRuleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateSpotPricesNotificationViewModel>> viewModelFactoryProvider) {
    return new CreateSpotPricesNotificationRuleFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateSpotPricesNotificationRuleFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.spotprices.CreateSpotPricesNotificationRuleFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateSpotPricesNotificationRuleFragment instance,
      ViewModelFactory<CreateSpotPricesNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
