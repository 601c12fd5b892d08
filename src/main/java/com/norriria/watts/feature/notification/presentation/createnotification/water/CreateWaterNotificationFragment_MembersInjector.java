/*
 * Fills the two injectable fields of a CreateWaterNotificationFragment: the Android injector that
 * the support DaggerFragment declares, and the fragment's own viewModelFactory. The dependency
 * graph builds this injector once through create, passing two providers. It then calls
 * injectMembers on each fragment instance, which resolves both providers at that moment and writes
 * the base-class field before the fragment's own field.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.water;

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
public final class CreateWaterNotificationFragment_MembersInjector implements MembersInjector<CreateWaterNotificationFragment> {
  /**
   * Neither provider is checked for null. A null provider fails with a NullPointerException only
   * when injectMembers calls get on it, not when the injector is built.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<CreateWaterNotificationViewModel>> viewModelFactoryProvider;

  public CreateWaterNotificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateWaterNotificationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateWaterNotificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<CreateWaterNotificationViewModel>> viewModelFactoryProvider) {
    return new CreateWaterNotificationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateWaterNotificationFragment instance) {
    // The injector field is set through the base class's own injector, so a change to how
    // DaggerFragment receives it needs no edit here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation string must name exactly the field assigned below. Because this class writes
   * the field directly, the field cannot be private in the fragment; it must stay visible to this
   * class in the same package.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.notification.presentation.createnotification.water.CreateWaterNotificationFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateWaterNotificationFragment instance,
      ViewModelFactory<CreateWaterNotificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
