/*
 * Fills HomegridSettingsConnectionWifiFragment's injected fields through Dagger. It differs from
 * the onboarding and pairing injectors in one way: its view model factory is typed for
 * HomegridSettingsConnectionWifiViewModel. The providers are stored at construction and read again
 * on every injectMembers call. The values are written in a fixed sequence, first through the two
 * superclass helpers and then through injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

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
    "rawtypes"
})
public final class HomegridSettingsConnectionWifiFragment_MembersInjector implements MembersInjector<HomegridSettingsConnectionWifiFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // Provides the factory for HomegridSettingsConnectionWifiViewModel, which injectViewModelFactory
  // places in the fragment.
  public final Provider<ViewModelFactory<HomegridSettingsConnectionWifiViewModel>> viewModelFactoryProvider;

  public HomegridSettingsConnectionWifiFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsConnectionWifiViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomegridSettingsConnectionWifiFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsConnectionWifiViewModel>> viewModelFactoryProvider) {
    return new HomegridSettingsConnectionWifiFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Writes go from superclass to subclass: the DaggerFragment Android injector, then the
  // BaseVelvoNexFragment logger, then this fragment's factory. Each call fetches a value from
  // every provider again.
  @Override
  public void injectMembers(HomegridSettingsConnectionWifiFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Uses direct assignment to the fragment's viewModelFactory field, so that field must stay
  // reachable from this package. The annotation carries the field's full name. Calling this alone
  // sets only the factory and leaves the other two fields untouched.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridSettingsConnectionWifiFragment instance,
      ViewModelFactory<HomegridSettingsConnectionWifiViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
