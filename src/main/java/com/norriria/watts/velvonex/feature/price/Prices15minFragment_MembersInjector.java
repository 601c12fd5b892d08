/*
 * Sets the three injectable fields of a Prices15minFragment: the android injector and the logger
 * that belong to its superclasses, and a factory for Prices15minViewModel. The providers are
 * stored at construction, and each one is read once per injectMembers call.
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
public final class Prices15minFragment_MembersInjector implements MembersInjector<Prices15minFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Named priceViewModelFactoryProvider, yet it supplies a ViewModelFactory of
   * Prices15minViewModel, not of PriceViewModel; the setter below writes the fragment field of the
   * same name.
   */
  public final Provider<ViewModelFactory<Prices15minViewModel>> priceViewModelFactoryProvider;

  public Prices15minFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<Prices15minViewModel>> priceViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.priceViewModelFactoryProvider = priceViewModelFactoryProvider;
  }

  /**
   * Only wraps the providers and calls none of them, so a bad binding fails during injectMembers,
   * not here.
   */
  public static MembersInjector<Prices15minFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<Prices15minViewModel>> priceViewModelFactoryProvider) {
    return new Prices15minFragment_MembersInjector(androidInjectorProvider, loggerProvider, priceViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Prices15minFragment instance) {
    // Superclass fields come first: DaggerFragment's android injector, then BaseVelvoNexFragment's
    // logger, then this fragment's view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectPriceViewModelFactory(instance, priceViewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set on its own; it writes
   * Prices15minFragment.priceViewModelFactory directly, so that field cannot be private, and a
   * repeated call replaces the old value.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.price.Prices15minFragment.priceViewModelFactory")
  public static void injectPriceViewModelFactory(Prices15minFragment instance,
      ViewModelFactory<Prices15minViewModel> priceViewModelFactory) {
    instance.priceViewModelFactory = priceViewModelFactory;
  }
}
