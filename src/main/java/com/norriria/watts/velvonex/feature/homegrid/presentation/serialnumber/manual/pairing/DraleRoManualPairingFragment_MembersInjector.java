/*
 * Fills the injectable fields of a DraleRoManualPairingFragment from three providers. The
 * constructor or create only stores the providers; injectMembers then calls get on each one and
 * writes the results in a fixed order: the Android injector into the DaggerFragment field, the
 * logger into the base fragment field, and the view model factory into this fragment's own field.
 * Each injectMembers call asks the providers again, so whether a fragment gets a shared or a new
 * object depends on how each provider was bound.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.DraleRoManualViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DraleRoManualPairingFragment_MembersInjector implements MembersInjector<DraleRoManualPairingFragment> {
  /**
   * Supplies the DispatchingAndroidInjector for the field declared on the DaggerFragment
   * superclass, not on this fragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<DraleRoManualViewModel>> viewModelFactoryProvider;

  public DraleRoManualPairingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoManualViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the injector under its MembersInjector interface
   * type.
   */
  public static MembersInjector<DraleRoManualPairingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoManualViewModel>> viewModelFactoryProvider) {
    return new DraleRoManualPairingFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DraleRoManualPairingFragment instance) {
    // Superclass fields are written first, through the parent classes' own injectors, and this
    // class's field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from another class in the same package, so the field cannot be
   * private; the annotation records its full name.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment.viewModelFactory")
  public static void injectViewModelFactory(DraleRoManualPairingFragment instance,
      ViewModelFactory<DraleRoManualViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
