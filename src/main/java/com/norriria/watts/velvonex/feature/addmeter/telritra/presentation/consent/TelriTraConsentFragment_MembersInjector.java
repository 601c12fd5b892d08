/*
 * Fills the three injected fields of TelriTraConsentFragment when the component calls
 * injectMembers. A component builds one injector through create with three providers. Each
 * injectMembers call then takes one value from every provider and writes it into the fragment:
 * first the Android injector declared by the Dagger support fragment, then the logger declared by
 * BaseVelvoNexFragment, and last the fragment's own view model factory. The static
 * injectViewModelFactory also lets other code set that one field on its own.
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

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TelriTraConsentFragment_MembersInjector implements MembersInjector<TelriTraConsentFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<TelriTraConsentViewModel>> viewModelFactoryProvider;

  public TelriTraConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<TelriTraConsentViewModel>> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelriTraConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<TelriTraConsentViewModel>> viewModelFactoryProvider) {
    return new TelriTraConsentFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TelriTraConsentFragment instance) {
    // Fields declared higher in the class hierarchy are set first, so the supertype injectors run
    // before this class's own field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each provider is asked once per call, so with an unscoped provider every injected fragment
    // gets its own factory object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.consent.TelriTraConsentFragment.viewModelFactory")
  public static void injectViewModelFactory(TelriTraConsentFragment instance,
      ViewModelFactory<TelriTraConsentViewModel> viewModelFactory) {
    // The field is assigned directly from this class, so TelriTraConsentFragment must keep
    // viewModelFactory visible to this package and not private.
    instance.viewModelFactory = viewModelFactory;
  }
}
