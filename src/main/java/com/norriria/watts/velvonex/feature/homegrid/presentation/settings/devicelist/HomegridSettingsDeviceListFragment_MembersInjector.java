/*
 * Fills the three injectable fields of a HomegridSettingsDeviceListFragment. Providers are handed
 * in once through create or the constructor and kept in final fields. On injectMembers each
 * provider is asked for a value with get, and the values go to the DaggerFragment injector field,
 * the base fragment logger and the device list view model factory, in that order. Nothing is
 * cached here, so every injected fragment receives whatever the providers return at that call.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist;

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
public final class HomegridSettingsDeviceListFragment_MembersInjector implements MembersInjector<HomegridSettingsDeviceListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Factory for the device list view model; HomegridSettingsDeviceListViewModel_Factory shows what
   * that view model needs to be built.
   */
  public final Provider<ViewModelFactory<HomegridSettingsDeviceListViewModel>> viewModelFactoryProvider;

  public HomegridSettingsDeviceListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridSettingsDeviceListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceListViewModel>> viewModelFactoryProvider) {
    return new HomegridSettingsDeviceListFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridSettingsDeviceListFragment instance) {
    // If any get throws, injection stops at that point and the later fields, such as the view
    // model factory, stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so code that already holds a factory can set the field without building an injector.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridSettingsDeviceListFragment instance,
      ViewModelFactory<HomegridSettingsDeviceListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
