/*
 * Fills the injected fields of EnerginetConsentFragment: the dispatching Android injector held by
 * its DaggerFragment base, and the view-model factory for EnerginetViewModel. injectMembers
 * resolves each provider and writes the value straight into the fragment's field, setting the
 * base-class field first. The static injectViewModelFactory can also be called on its own. No
 * value is cached here, so every injection reads the providers again.
 */
package com.norriria.watts.feature.energinet.ui;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnerginetConsentFragment_MembersInjector implements MembersInjector<EnerginetConsentFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<EnerginetViewModel>> viewModelFactoryProvider;

  public EnerginetConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnerginetViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EnerginetConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnerginetViewModel>> viewModelFactoryProvider) {
    return new EnerginetConsentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EnerginetConsentFragment instance) {
    // If the Android injector provider throws, the view-model factory field is never assigned,
    // because the two writes happen strictly in sequence.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.energinet.ui.EnerginetConsentFragment.viewModelFactory")
  public static void injectViewModelFactory(EnerginetConsentFragment instance,
      ViewModelFactory<EnerginetViewModel> viewModelFactory) {
    // The value is assigned directly to the field, so viewModelFactory must stay non-private, stay
    // reachable from this package and keep the name recorded in the InjectedFieldSignature above.
    instance.viewModelFactory = viewModelFactory;
  }
}
