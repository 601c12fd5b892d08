/*
 * Fills the injectable fields of an EditAutomaticDeviceFragment. injectMembers fetches one value
 * from each of three providers and writes them in a fixed order: first the Android injector for
 * the DaggerFragment base, then the Logger for the BaseVelvoNexFragment layer, then the fragment's
 * own ViewModelFactory. The first two go through the base classes' injector helpers, and only the
 * last field belongs to the fragment itself. create() and the constructor only store the
 * providers.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice;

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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditAutomaticDeviceFragment_MembersInjector implements MembersInjector<EditAutomaticDeviceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  // Typed to EditAutomaticMeterViewModel, so the factory the fragment receives is the one for that
  // view model.
  public final Provider<ViewModelFactory<EditAutomaticMeterViewModel>> viewModelFactoryProvider;

  public EditAutomaticDeviceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditAutomaticMeterViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditAutomaticDeviceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<EditAutomaticMeterViewModel>> viewModelFactoryProvider) {
    return new EditAutomaticDeviceFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAutomaticDeviceFragment instance) {
    // Superclass fields are filled before the subclass field, so the base fragment's injector and
    // logger are in place before the view model factory is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment.viewModelFactory")
  public static void injectViewModelFactory(EditAutomaticDeviceFragment instance,
      ViewModelFactory<EditAutomaticMeterViewModel> viewModelFactory) {
    // Direct field write, so viewModelFactory must stay reachable from this package; making it
    // private would break this assignment. The InjectedFieldSignature above names that exact
    // field.
    instance.viewModelFactory = viewModelFactory;
  }
}
