/*
 * Fills the injectable fields of a DraleRoBluetoothOnboardingFragment from three stored providers.
 * injectMembers resolves each provider once per call and writes the results in a fixed order. The
 * Android injector goes through the DaggerFragment injector, the logger through the base fragment
 * injector, and then this fragment's own viewModelFactory field is set. The static
 * injectViewModelFactory writes only that last field. The fragment's injected fields stay unset
 * until injectMembers has run on it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the injectable fields of DraleRoBluetoothOnboardingFragment, including those
 * declared in its base fragment classes.
 */
@QualifierMetadata
@DaggerGenerated
public final class DraleRoBluetoothOnboardingFragment_MembersInjector implements MembersInjector<DraleRoBluetoothOnboardingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The type argument ties this fragment to DraleRoBluetoothViewModel, so it cannot be handed a
   * factory for the manual view model.
   */
  public final Provider<ViewModelFactory<DraleRoBluetoothViewModel>> viewModelFactoryProvider;

  public DraleRoBluetoothOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoBluetoothViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DraleRoBluetoothOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<DraleRoBluetoothViewModel>> viewModelFactoryProvider) {
    return new DraleRoBluetoothOnboardingFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      DraleRoBluetoothOnboardingFragment instance) {
    // Inherited fields are written first, using the base classes' own static injectors. Then this
    // class's field is written, so the whole fragment is filled by one call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // This routes through the same static method that outside callers can use, so both paths write
    // the field identically.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment.viewModelFactory")
  public static void injectViewModelFactory(
      DraleRoBluetoothOnboardingFragment instance,
      ViewModelFactory<DraleRoBluetoothViewModel> viewModelFactory) {
    // A direct field write with no null check. Calling this again replaces whatever factory the
    // fragment held before.
    instance.viewModelFactory = viewModelFactory;
  }
}
