/*
 * Fills the injected fields of a CreateThresholdNotificationTriggerFragment after the fragment
 * already exists, so the fragment gets these dependencies through fields and not through its
 * constructor. Three providers are stored at construction, either directly or through create.
 * injectMembers pulls one value from each provider and hands it to the matching field setter. The
 * first two setters belong to the DaggerFragment and BaseVelvoNexFragment injectors, so the
 * fragment must extend both classes, and only the view model factory field is written by code in
 * this class.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateThresholdNotificationTriggerFragment_MembersInjector implements MembersInjector<CreateThresholdNotificationTriggerFragment> {
  // Source of the DaggerFragment androidInjector value; its get is called once for every
  // injectMembers call.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<CreateThresholdNotificationTriggerViewModel>> viewModelFactoryProvider;

  // Stores the providers without calling them and without null checks, so a null provider only
  // shows up as a NullPointerException once injectMembers runs.
  public CreateThresholdNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateThresholdNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same result as calling the constructor; it exists so callers can build the injector behind the
  // MembersInjector interface type.
  public static MembersInjector<CreateThresholdNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateThresholdNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new CreateThresholdNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateThresholdNotificationTriggerFragment instance) {
    // Fields are set base class first: the DaggerFragment android injector, then the
    // BaseVelvoNexFragment logger, then this fragment's own view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the fragment's viewModelFactory field must be non-private and
  // non-final for this to compile. Being static, it can set this one field from a value already in
  // hand, with no provider involved.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateThresholdNotificationTriggerFragment instance,
      ViewModelFactory<CreateThresholdNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
