/*
 * Fills the dependency fields of an EditAutomaticDeviceNameFragment that already exists, because
 * this class does not create the fragment. The three providers are stored at construction and are
 * read only when injectMembers runs. injectMembers passes the first two values to the injectors of
 * the parent classes and writes the third itself through injectViewModelFactory. The factory it
 * sets builds EditAutomaticMeterNameViewModel instances, not a view model named after the device.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename;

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
public final class EditAutomaticDeviceNameFragment_MembersInjector implements MembersInjector<EditAutomaticDeviceNameFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<EditAutomaticMeterNameViewModel>> viewModelFactoryProvider;

  public EditAutomaticDeviceNameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditAutomaticMeterNameViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing. The providers are stored as given, so
   * a null provider fails only later, when injectMembers calls get on it.
   */
  public static MembersInjector<EditAutomaticDeviceNameFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditAutomaticMeterNameViewModel>> viewModelFactoryProvider) {
    return new EditAutomaticDeviceNameFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAutomaticDeviceNameFragment instance) {
    // Fields are set from the base classes downward: the Android injector first, then the Logger
    // from BaseVelvoNexFragment, then this fragment's own factory. Each call asks every provider
    // again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the fragment's viewModelFactory field, so that field must stay visible to
   * this package. The annotation's string names the same field, so renaming or moving the field
   * means changing both.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment.viewModelFactory")
  public static void injectViewModelFactory(EditAutomaticDeviceNameFragment instance,
      ViewModelFactory<EditAutomaticMeterNameViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
