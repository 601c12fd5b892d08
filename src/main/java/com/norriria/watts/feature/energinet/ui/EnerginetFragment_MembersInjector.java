/*
 * Injects three fields into EnerginetFragment: the Android injector on its DaggerFragment base, a
 * view-model factory for EnerginetViewModel and a Logger. injectMembers resolves the three
 * providers in that order and assigns each result directly to the fragment. It delegates the
 * base-class field to DaggerFragment_MembersInjector and uses the static injectViewModelFactory
 * and injectLogger for the other two. Each injection reads the providers afresh.
 */
package com.norriria.watts.feature.energinet.ui;

import com.norriria.watts.common.logger.Logger;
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
public final class EnerginetFragment_MembersInjector implements MembersInjector<EnerginetFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<EnerginetViewModel>> viewModelFactoryProvider;

  public final Provider<Logger> loggerProvider;

  public EnerginetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnerginetViewModel>> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<EnerginetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<EnerginetViewModel>> viewModelFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new EnerginetFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggerProvider);
  }

  @Override
  public void injectMembers(EnerginetFragment instance) {
    // The base-class field is set first. If the androidInjector provider throws, neither
    // viewModelFactory nor logger gets assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.energinet.ui.EnerginetFragment.viewModelFactory")
  public static void injectViewModelFactory(EnerginetFragment instance,
      ViewModelFactory<EnerginetViewModel> viewModelFactory) {
    // This is a direct field write, so viewModelFactory has to remain non-private and accessible
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.energinet.ui.EnerginetFragment.logger")
  public static void injectLogger(EnerginetFragment instance, Logger logger) {
    // Like viewModelFactory, logger is written directly, so the field must stay non-private and
    // keep the name recorded in the InjectedFieldSignature above.
    instance.logger = logger;
  }
}
