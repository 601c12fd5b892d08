/*
 * Injects the fields of any BaseLocationSettingChangeFragment subtype. The class is generic over
 * the view model type T, so the view model factory placed in the fragment matches the fragment's
 * own view model. Providers for the Android injector, the logger and a ViewModelFactory of T are
 * stored once. injectMembers then reads one value from each and assigns them from the outermost
 * base class inward.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange;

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
public final class BaseLocationSettingChangeFragment_MembersInjector<T extends BaseLocationSettingChangeViewModel> implements MembersInjector<BaseLocationSettingChangeFragment<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Logger> loggerProvider;

  // Because this is typed by T, a fragment cannot be given a factory for a different view model
  // type without an unchecked cast.
  private final Provider<ViewModelFactory<T>> viewModelFactoryProvider;

  public BaseLocationSettingChangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<T>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // This is a generic static method because a static context cannot see the class's T; the
  // caller's provider types fix T.
  public static <T extends BaseLocationSettingChangeViewModel> MembersInjector<BaseLocationSettingChangeFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<T>> viewModelFactoryProvider) {
    return new BaseLocationSettingChangeFragment_MembersInjector<T>(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseLocationSettingChangeFragment<T> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Runs last, after the inherited fields, following the order of the class hierarchy.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field on BaseLocationSettingChangeFragment directly, so that field must not be
  // private.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment.viewModelFactory")
  public static <T extends BaseLocationSettingChangeViewModel> void injectViewModelFactory(
      BaseLocationSettingChangeFragment<T> instance, ViewModelFactory<T> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
