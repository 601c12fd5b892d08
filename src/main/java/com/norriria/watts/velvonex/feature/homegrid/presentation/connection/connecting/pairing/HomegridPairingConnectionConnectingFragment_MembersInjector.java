/*
 * Populates HomegridPairingConnectionConnectingFragment with its Android injector, logger and view
 * model factory. create() and the constructor only keep the three providers. The values are
 * obtained when injectMembers runs, with one get() per provider for each injected fragment.
 * Writing follows the class hierarchy: the injectors of the Dagger fragment base and the VelvoNex
 * base fragment run before this fragment's viewModelFactory field is assigned.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomegridPairingConnectionConnectingFragment_MembersInjector implements MembersInjector<HomegridPairingConnectionConnectingFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed for the shared HomegridConnectionConnectingViewModel, so the pairing flow and the
   * onboarding flow build the same kind of view model.
   */
  public final Provider<ViewModelFactory<HomegridConnectionConnectingViewModel>> viewModelFactoryProvider;

  public HomegridPairingConnectionConnectingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionConnectingViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<HomegridPairingConnectionConnectingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<HomegridConnectionConnectingViewModel>> viewModelFactoryProvider) {
    return new HomegridPairingConnectionConnectingFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomegridPairingConnectionConnectingFragment instance) {
    // Each provider is queried here, inside injectMembers, so injecting two fragments makes two
    // separate requests to every provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the view model factory can be set on its own without touching the other two fields.
   * It writes the fragment's non-private field in place.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment.viewModelFactory")
  public static void injectViewModelFactory(
      HomegridPairingConnectionConnectingFragment instance,
      ViewModelFactory<HomegridConnectionConnectingViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
