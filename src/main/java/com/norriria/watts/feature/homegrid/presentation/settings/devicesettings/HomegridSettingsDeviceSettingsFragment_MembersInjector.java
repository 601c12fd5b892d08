/*
 * Fills the six injectable members of a HomegridSettingsDeviceSettingsFragment. These are the
 * Android injector kept by the DaggerFragment base, four view model factories (device settings,
 * system settings, inverter settings and wifi setup) and a logger. Providers are stored at
 * construction and only resolved inside injectMembers, which sets the base-class injector first
 * and then the fragment's own fields in a fixed order. Each field also has a static inject method
 * that assigns only that field, so one field can be set without constructing this injector.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel;
import com.norriria.watts.feature.homegrid.presentation.settings.systemsettings.HomegridSettingsSystemSettingsViewModel;
import com.norriria.watts.feature.homegrid.presentation.settings.wifi.HomegridSettingsWifiSetupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridSettingsDeviceSettingsFragment_MembersInjector implements MembersInjector<HomegridSettingsDeviceSettingsFragment> {
  // Source of the injector stored by the DaggerFragment base class rather than by the fragment
  // itself.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Factory for the fragment's main view model, written to its viewModelFactory field.
  public final Provider<ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>> viewModelFactoryProvider;

  // The system, inverter and wifi factories come from view model classes in sibling settings
  // packages, so this one fragment can build view models for four screens.
  public final Provider<ViewModelFactory<HomegridSettingsSystemSettingsViewModel>> systemSettingsViewModelFactoryProvider;

  public final Provider<ViewModelFactory<HomegridSettingsInverterSettingsViewModel>> inverterSettingsViewModelFactoryProvider;

  public final Provider<ViewModelFactory<HomegridSettingsWifiSetupViewModel>> wifiSetupSettingsViewModelFactoryProvider;

  // Resolved last in injectMembers, so the logger is not yet set while the view model factories
  // are being assigned.
  public final Provider<Logger> loggerProvider;

  // Only stores the providers; building the injector triggers no dependency lookups.
  public HomegridSettingsDeviceSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsSystemSettingsViewModel>> systemSettingsViewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsInverterSettingsViewModel>> inverterSettingsViewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsWifiSetupViewModel>> wifiSetupSettingsViewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.systemSettingsViewModelFactoryProvider = systemSettingsViewModelFactoryProvider;
    this.inverterSettingsViewModelFactoryProvider = inverterSettingsViewModelFactoryProvider;
    this.wifiSetupSettingsViewModelFactoryProvider = wifiSetupSettingsViewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // Wraps the constructor and exposes only the MembersInjector interface; argument order must
  // match the constructor's.
  public static MembersInjector<HomegridSettingsDeviceSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<HomegridSettingsDeviceSettingsViewModel>> viewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsSystemSettingsViewModel>> systemSettingsViewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsInverterSettingsViewModel>> inverterSettingsViewModelFactoryProvider,
      Provider<ViewModelFactory<HomegridSettingsWifiSetupViewModel>> wifiSetupSettingsViewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new HomegridSettingsDeviceSettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, systemSettingsViewModelFactoryProvider, inverterSettingsViewModelFactoryProvider, wifiSetupSettingsViewModelFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(HomegridSettingsDeviceSettingsFragment instance) {
    // The base-class injector goes first, matching superclass-then-subclass field order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining fields follow their declaration order; each get() is a separate lookup, so two
    // injections can receive different instances unless the bindings are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSystemSettingsViewModelFactory(instance, systemSettingsViewModelFactoryProvider.get());
    injectInverterSettingsViewModelFactory(instance, inverterSettingsViewModelFactoryProvider.get());
    injectWifiSetupSettingsViewModelFactory(instance, wifiSetupSettingsViewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  // The static setters are in alphabetical order, while injectMembers calls them in declaration
  // order; only the order in injectMembers affects injection. Each setter writes a field of the
  // fragment directly, so those fields must stay non-private.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.inverterSettingsViewModelFactory")
  public static void injectInverterSettingsViewModelFactory(
      HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsInverterSettingsViewModel> inverterSettingsViewModelFactory) {
    instance.inverterSettingsViewModelFactory = inverterSettingsViewModelFactory;
  }

  // Sets the fragment's logger field; no other member of this class uses the logger.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.logger")
  public static void injectLogger(HomegridSettingsDeviceSettingsFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.systemSettingsViewModelFactory")
  public static void injectSystemSettingsViewModelFactory(
      HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsSystemSettingsViewModel> systemSettingsViewModelFactory) {
    instance.systemSettingsViewModelFactory = systemSettingsViewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsDeviceSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Sets the field the fragment uses to create the wifi setup view model.
  @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment.wifiSetupSettingsViewModelFactory")
  public static void injectWifiSetupSettingsViewModelFactory(
      HomegridSettingsDeviceSettingsFragment instance,
      ViewModelFactory<HomegridSettingsWifiSetupViewModel> wifiSetupSettingsViewModelFactory) {
    instance.wifiSetupSettingsViewModelFactory = wifiSetupSettingsViewModelFactory;
  }
}
