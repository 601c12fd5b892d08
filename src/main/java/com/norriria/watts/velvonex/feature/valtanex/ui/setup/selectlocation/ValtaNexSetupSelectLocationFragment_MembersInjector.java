/*
 * Fills the four injectable fields of a ValtaNexSetupSelectLocationFragment from four providers.
 * injectMembers takes one value from each provider and passes it to a per-field setter. The
 * android injector and the logger go through the injectors of the fragment's base classes. The two
 * view model factories are written by the static methods in this class. One factory serves the
 * ValtaNexSetupViewModel shared across the setup screens, and the other builds this screen's own
 * view model. The constructor and create only store the providers, so no value is fetched until
 * injectMembers runs.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupSelectLocationFragment_MembersInjector implements MembersInjector<ValtaNexSetupSelectLocationFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them again. Whether
   * that returns a new object or the same one depends on how each provider was bound.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider;

  public final Provider<ViewModelFactory<ValtaNexSetupSelectLocationViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider fails only later,
   * when injectMembers calls get on it.
   */
  public ValtaNexSetupSelectLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider,
      Provider<ViewModelFactory<ValtaNexSetupSelectLocationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ValtaNexSetupSelectLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ValtaNexSetupViewModel>> sharedViewModelFactoryProvider,
      Provider<ViewModelFactory<ValtaNexSetupSelectLocationViewModel>> viewModelFactoryProvider) {
    return new ValtaNexSetupSelectLocationFragment_MembersInjector(androidInjectorProvider, loggerProvider, sharedViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are set first (android injector, then logger), followed by the fragment's
   * own two factories. Each provider's get runs once per call, so injecting the same fragment
   * twice fetches all four values again and overwrites the fields.
   */
  @Override
  public void injectMembers(ValtaNexSetupSelectLocationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectSharedViewModelFactory(instance, sharedViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package in the fragment.
   * The annotation records which fragment field this setter fills.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment.sharedViewModelFactory")
  public static void injectSharedViewModelFactory(ValtaNexSetupSelectLocationFragment instance,
      ViewModelFactory<ValtaNexSetupViewModel> sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  /**
   * Same rule for viewModelFactory. This factory builds the screen's own view model, not the
   * ValtaNexSetupViewModel shared with the other setup fragments.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.valtanex.ui.setup.selectlocation.ValtaNexSetupSelectLocationFragment.viewModelFactory")
  public static void injectViewModelFactory(ValtaNexSetupSelectLocationFragment instance,
      ViewModelFactory<ValtaNexSetupSelectLocationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
