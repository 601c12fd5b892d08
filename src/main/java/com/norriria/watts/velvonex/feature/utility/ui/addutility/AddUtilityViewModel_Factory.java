/*
 * Builds AddUtilityViewModel from seven dependencies, each supplied through its own Provider.
 * Either create or the constructor stores the seven providers. Each get() then asks every provider
 * once, in the constructor's parameter order, and passes the results to newInstance, which calls
 * the AddUtilityViewModel constructor. A caller that already holds the dependencies can call
 * newInstance directly and skip the providers. The only state is the final provider fields, so the
 * one required order is construction before get().
 */
package com.norriria.watts.velvonex.feature.utility.ui.addutility;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.AddProviderUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchAddProviderUiDataUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderDevicesUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderLogoUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ScopeMetadata annotation names no scope, and get() keeps no reference to what it builds, so
 * each get() returns a new ViewModel rather than a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddUtilityViewModel_Factory implements Factory<AddUtilityViewModel> {
  /**
   * The seven provider fields are assigned once in the constructor and read only in get(). Their
   * declared order matches the argument order of create, the constructor and newInstance, and a
   * new dependency must be added in the same slot in all four places.
   */
  public final Provider<FetchAddProviderUiDataUseCase> fetchAddProviderUiDataUseCaseProvider;

  public final Provider<FetchProviderDevicesUseCase> fetchProviderDevicesUseCaseProvider;

  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<FetchProviderLogoUrl> fetchProviderLogoUrlProvider;

  public final Provider<AddProviderUseCase> addProviderUseCaseProvider;

  public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;

  /**
   * SavedStateHandle arrives through a provider like the use cases. The handle the ViewModel
   * receives is whatever this provider yields when get() runs, not something fixed when the
   * factory was made.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddUtilityViewModel_Factory(
      Provider<FetchAddProviderUiDataUseCase> fetchAddProviderUiDataUseCaseProvider,
      Provider<FetchProviderDevicesUseCase> fetchProviderDevicesUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<FetchProviderLogoUrl> fetchProviderLogoUrlProvider,
      Provider<AddProviderUseCase> addProviderUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.fetchAddProviderUiDataUseCaseProvider = fetchAddProviderUiDataUseCaseProvider;
    this.fetchProviderDevicesUseCaseProvider = fetchProviderDevicesUseCaseProvider;
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.fetchProviderLogoUrlProvider = fetchProviderLogoUrlProvider;
    this.addProviderUseCaseProvider = addProviderUseCaseProvider;
    this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddUtilityViewModel get() {
    // Java evaluates these arguments left to right before newInstance runs. If one provider
    // throws, no ViewModel is created and the providers after it are never asked; for example, a
    // failure in observeDefaultLocationUseCaseProvider leaves the last four untouched.
    return newInstance(fetchAddProviderUiDataUseCaseProvider.get(), fetchProviderDevicesUseCaseProvider.get(), observeDefaultLocationUseCaseProvider.get(), fetchProviderLogoUrlProvider.get(), addProviderUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * create only forwards to the constructor and checks nothing. A null provider passed here is
   * stored as it is and only fails, with a NullPointerException, when get() calls it.
   */
  public static AddUtilityViewModel_Factory create(
      Provider<FetchAddProviderUiDataUseCase> fetchAddProviderUiDataUseCaseProvider,
      Provider<FetchProviderDevicesUseCase> fetchProviderDevicesUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<FetchProviderLogoUrl> fetchProviderLogoUrlProvider,
      Provider<AddProviderUseCase> addProviderUseCaseProvider,
      Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddUtilityViewModel_Factory(fetchAddProviderUiDataUseCaseProvider, fetchProviderDevicesUseCaseProvider, observeDefaultLocationUseCaseProvider, fetchProviderLogoUrlProvider, addProviderUseCaseProvider, addTemporaryDeviceUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * get() reaches the AddUtilityViewModel constructor only through this method. Changing that
   * constructor's parameters means updating this signature, get() and create together.
   */
  public static AddUtilityViewModel newInstance(FetchAddProviderUiDataUseCase fetchAddProviderUiDataUseCase,
      FetchProviderDevicesUseCase fetchProviderDevicesUseCase,
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      FetchProviderLogoUrl fetchProviderLogoUrl, AddProviderUseCase addProviderUseCase,
      AddTemporaryDeviceUseCase addTemporaryDeviceUseCase, SavedStateHandle savedStateHandle) {
    return new AddUtilityViewModel(fetchAddProviderUiDataUseCase, fetchProviderDevicesUseCase, observeDefaultLocationUseCase, fetchProviderLogoUrl, addProviderUseCase, addTemporaryDeviceUseCase, savedStateHandle);
  }
}
