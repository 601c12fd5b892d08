/*
 * Sets the three injectable fields of a PriceFragment from providers stored at construction: the
 * android injector and the logger held by its superclasses, and the PriceViewModel factory.
 * injectMembers reads each provider once per call, and create is the static way to build the
 * injector without touching the providers.
 */
package com.norriria.watts.velvonex.feature.price;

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
public final class PriceFragment_MembersInjector implements MembersInjector<PriceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * A provider of the factory rather than the factory itself, so the value injected into each
   * fragment depends on the provider's binding.
   */
  public final Provider<ViewModelFactory<PriceViewModel>> priceViewModelFactoryProvider;

  public PriceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<PriceViewModel>> priceViewModelFactoryProvider) {
    // Providers are kept exactly as given, null included; nothing is validated until injectMembers
    // calls get.
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.priceViewModelFactoryProvider = priceViewModelFactoryProvider;
  }

  public static MembersInjector<PriceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<PriceViewModel>> priceViewModelFactoryProvider) {
    return new PriceFragment_MembersInjector(androidInjectorProvider, loggerProvider, priceViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PriceFragment instance) {
    // Superclass fields come first: DaggerFragment's android injector, then BaseVelvoNexFragment's
    // logger, then the price view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPriceViewModelFactory(instance, priceViewModelFactoryProvider.get());
  }

  /**
   * Usable alone because it is public and static; it writes straight to
   * PriceFragment.priceViewModelFactory, which therefore cannot be private, and replaces any
   * earlier value.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.price.PriceFragment.priceViewModelFactory")
  public static void injectPriceViewModelFactory(PriceFragment instance,
      ViewModelFactory<PriceViewModel> priceViewModelFactory) {
    instance.priceViewModelFactory = priceViewModelFactory;
  }
}
