/*
 * Sets the injectable fields of an already constructed TelriTraConsentFragment from three
 * providers. injectMembers asks each provider for one value and writes it through a static helper.
 * The Android injector goes through the DaggerFragment members injector, the logger through the
 * BaseVelvoNexFragment members injector, and the view model factory through this class's own
 * helper. Because the providers are held rather than called at construction, nothing is resolved
 * until a fragment is injected.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.consent;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TelriTraConsentFragment_MembersInjector implements MembersInjector<TelriTraConsentFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<TelriTraViewModel>> viewModelFactoryProvider;

  public TelriTraConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<TelriTraViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TelriTraConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<TelriTraViewModel>> viewModelFactoryProvider) {
    return new TelriTraConsentFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  /**
   * Fields declared by the supertypes are filled before the fragment's own field, so
   * viewModelFactory is set last. Each call fetches new values from every provider and overwrites
   * whatever the fields held before.
   */
  @Override
  public void injectMembers(TelriTraConsentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from another class, so viewModelFactory must not be private in
   * TelriTraConsentFragment. The annotation records that field's fully qualified name.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.addmeter.telritra.consent.TelriTraConsentFragment.viewModelFactory")
  public static void injectViewModelFactory(TelriTraConsentFragment instance,
      ViewModelFactory<TelriTraViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
