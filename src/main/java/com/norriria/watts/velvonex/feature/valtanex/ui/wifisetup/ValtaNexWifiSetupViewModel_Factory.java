/*
 * Builds the Wi-Fi setup ViewModel for Dagger. It keeps providers for the meter holder and the
 * DefaultDispatcher dispatcher, and get() takes a value from each and passes both to newInstance.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ValtaNexWifiSetupViewModel_Factory implements Factory<ValtaNexWifiSetupViewModel> {
  public final Provider<ValtaNexMeterHolder> meterHolderProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValtaNexWifiSetupViewModel_Factory(Provider<ValtaNexMeterHolder> meterHolderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.meterHolderProvider = meterHolderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call creates a new ViewModel; nothing is cached here.
   */
  @Override
  public ValtaNexWifiSetupViewModel get() {
    return newInstance(meterHolderProvider.get(), dispatcherProvider.get());
  }

  /**
   * create and newInstance are static entry points: create wraps the providers in a factory, and
   * newInstance builds the ViewModel from ready values.
   */
  public static ValtaNexWifiSetupViewModel_Factory create(
      Provider<ValtaNexMeterHolder> meterHolderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValtaNexWifiSetupViewModel_Factory(meterHolderProvider, dispatcherProvider);
  }

  public static ValtaNexWifiSetupViewModel newInstance(ValtaNexMeterHolder meterHolder,
      CoroutineDispatcher dispatcher) {
    return new ValtaNexWifiSetupViewModel(meterHolder, dispatcher);
  }
}
