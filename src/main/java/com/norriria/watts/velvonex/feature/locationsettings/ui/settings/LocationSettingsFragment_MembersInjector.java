/*
 * Fills the injectable members of an already constructed LocationSettingsFragment rather than
 * creating one. It sets the Android injector used by the DaggerFragment layer, the logger of the
 * BaseVelvoNexFragment layer and the fragment's own view model factory. injectMembers resolves
 * each provider in that order, base layers first. It delegates the first two writes to those
 * layers' injectors and makes the last one itself. It has to run before fragment code reads
 * viewModelFactory, which stays unset until then.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings;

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
    "KotlinInternalInJava",
    "cast"
})
public final class LocationSettingsFragment_MembersInjector implements MembersInjector<LocationSettingsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<LocationSettingsViewModel>> viewModelFactoryProvider;

  // Holds the providers only; each is resolved once per injectMembers call, not here.
  public LocationSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<LocationSettingsViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Returns the MembersInjector interface type, so callers depend only on injectMembers.
  public static MembersInjector<LocationSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<LocationSettingsViewModel>> viewModelFactoryProvider) {
    return new LocationSettingsFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSettingsFragment instance) {
    // Superclass members are written before the subclass field. The fragment's inherited parts are
    // therefore populated first, matching the class hierarchy from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(LocationSettingsFragment instance,
      ViewModelFactory<LocationSettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
