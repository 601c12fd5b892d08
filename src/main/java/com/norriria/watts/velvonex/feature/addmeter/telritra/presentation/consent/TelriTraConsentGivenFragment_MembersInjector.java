/*
 * Lets a component set the three injected fields of TelriTraConsentGivenFragment after the
 * fragment exists. create wraps three providers once. injectMembers then asks each provider for a
 * value on every call and hands the values over in hierarchy order: the Dagger support fragment's
 * Android injector, then BaseVelvoNexFragment's logger, then the fragment's own factory. Because
 * get() runs on each call, whether two fragments share a factory or a logger depends only on how
 * the component scoped those providers.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent;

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

/**
 * Fills the injected fields of TelriTraConsentGivenFragment. It takes a factory for
 * TelriTraConsentViewModel, the same view model type the consent fragment uses.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelriTraConsentGivenFragment_MembersInjector implements MembersInjector<TelriTraConsentGivenFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<TelriTraConsentViewModel>> viewModelFactoryProvider;

  public TelriTraConsentGivenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<TelriTraConsentViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelriTraConsentGivenFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<TelriTraConsentViewModel>> viewModelFactoryProvider) {
    return new TelriTraConsentGivenFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  // Until this runs, the three fields hold whatever the fragment set itself, which by default is
  // null.
  @Override
  public void injectMembers(TelriTraConsentGivenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified target field. The body writes that field directly,
  // which requires the field to be non-private.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentGivenFragment.viewModelFactory")
  public static void injectViewModelFactory(TelriTraConsentGivenFragment instance,
      ViewModelFactory<TelriTraConsentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
