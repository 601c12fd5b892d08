/*
 * Sets the injected fields of an existing CreateWaterNotificationTriggerFragment. It keeps three
 * providers, for the dispatching injector, the logger and the view model factory. On each
 * injectMembers call it takes one value from every provider and writes it through a setter. The
 * injector and logger go through the DaggerFragment and BaseVelvoNexFragment injectors, so the
 * fragment has to inherit from both of those classes. Only the viewModelFactory field is assigned
 * by code in this class.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water;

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
public final class CreateWaterNotificationTriggerFragment_MembersInjector implements MembersInjector<CreateWaterNotificationTriggerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // The factory's type parameter ties this fragment to CreateWaterNotificationTriggerViewModel and
  // not to any other view model.
  public final Provider<ViewModelFactory<CreateWaterNotificationTriggerViewModel>> viewModelFactoryProvider;

  // No provider is called or null-checked here; a null one fails with a NullPointerException only
  // when injectMembers dereferences it.
  public CreateWaterNotificationTriggerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateWaterNotificationTriggerViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateWaterNotificationTriggerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<CreateWaterNotificationTriggerViewModel>> viewModelFactoryProvider) {
    return new CreateWaterNotificationTriggerFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Calling this twice asks every provider again and overwrites all three fields with the new
  // values.
  @Override
  public void injectMembers(CreateWaterNotificationTriggerFragment instance) {
    // Order runs from base class to subclass: the DaggerFragment injector, then the
    // BaseVelvoNexFragment logger, then the water fragment's view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment means the fragment's viewModelFactory field must be reachable from this
  // package and not final. Being static, it can be used without an injector instance.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment.viewModelFactory")
  public static void injectViewModelFactory(CreateWaterNotificationTriggerFragment instance,
      ViewModelFactory<CreateWaterNotificationTriggerViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
