/*
 * Injects five fields of HomegridSettingsDeviceSettingsFragment: the Android injector, the logger,
 * and three view model factories for the device, system and inverter settings screens. Providers
 * arrive through create or the constructor and are held in final fields. injectMembers reads each
 * provider with get and writes the result through the static inject methods, with the parent
 * classes' fields first. DeviceSettingsFragmentLambda asks the fragment for a view model factory,
 * a system settings factory or an inverter settings factory by index, so one screen can build
 * three kinds of view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsDeviceSettingsFragment_MembersInjector implements MembersInjector<HomegridSettingsDeviceSettingsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Factory for this fragment's own view model, HomegridSettingsDeviceSettingsViewModel.
   */
  public final Provider<ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>> viewModelFactoryProvider;

  /**
   * Factory for a view model from the systemsettings package, kept on this fragment beside its own
   * factory.
   */
  public final Provider<ViewModelFactory<HomegridSettingsSystemSettingsViewModel>> systemSettingsViewModelFactoryProvider;

  /**
   * Factory for the inverter settings view model, whose class lives in the invertersetup package.
   */
  public final Provider<ViewModelFactory<HomegridSettingsInverterSettingsViewModel>> inverterSettingsViewModelFactoryProvider;

  /**
   * Only stores the providers and never calls get, so nothing is built until injectMembers runs.
   */
  public HomegridSettingsDeviceSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsSystemSettingsViewModel>> systemSettingsViewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsInverterSettingsViewModel>> inverterSettingsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.systemSettingsViewModelFactoryProvider = systemSettingsViewModelFactoryProvider;
    this.inverterSettingsViewModelFactoryProvider = inverterSettingsViewModelFactoryProvider;
  }

  /**
   * Same as the constructor; the argument order must match it exactly, since all three factory
   * providers are ViewModelFactory types and a swap would still be a compile error only through
   * their type arguments.
   */
  public static MembersInjector<HomegridSettingsDeviceSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsSystemSettingsViewModel>> systemSettingsViewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsInverterSettingsViewModel>> inverterSettingsViewModelFactoryProvider) {
    return new HomegridSettingsDeviceSettingsFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider, systemSettingsViewModelFactoryProvider, inverterSettingsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridSettingsDeviceSettingsFragment instance) {
    // Superclass fields are set first, through DaggerFragment's and the base fragment's injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If a provider's get throws, injection stops there and the remaining fields, such as the
    // inverter factory, stay unset.
    injectSystemSettingsViewModelFactory(instance, systemSettingsViewModelFactoryProvider.get());
    injectInverterSettingsViewModelFactory(instance, inverterSettingsViewModelFactoryProvider.get());
  }

  /**
   * Each field has its own static setter, so code that already holds a value can set one field
   * without the others.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsDeviceSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly, so it must be visible within this package; the annotation records
   * its full name.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.systemSettingsViewModelFactory")
  public static void injectSystemSettingsViewModelFactory(
      HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsSystemSettingsViewModel> systemSettingsViewModelFactory) {
    instance.systemSettingsViewModelFactory = systemSettingsViewModelFactory;
  }

  /**
   * Last field written by injectMembers.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.inverterSettingsViewModelFactory")
  public static void injectInverterSettingsViewModelFactory(
      HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsInverterSettingsViewModel> inverterSettingsViewModelFactory) {
    instance.inverterSettingsViewModelFactory = inverterSettingsViewModelFactory;
  }
}
