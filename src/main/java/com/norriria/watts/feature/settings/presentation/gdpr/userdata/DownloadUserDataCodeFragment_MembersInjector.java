/*
 * Writes the dependencies of a DownloadUserDataCodeFragment for Dagger. The injector keeps three
 * providers, and injectMembers resolves each one and assigns the results in a fixed order: the
 * Android injector through DaggerFragment_MembersInjector, then the view model factory, then the
 * DefaultErrorHandler. The static inject methods each set one field and assign it directly, so the
 * fragment's fields must be reachable from this package.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import com.norriria.watts.common.errorhandler.DefaultErrorHandler;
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
public final class DownloadUserDataCodeFragment_MembersInjector implements MembersInjector<DownloadUserDataCodeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ViewModelFactory<DownloadUserDataCodeViewModel>> viewModelFactoryProvider;

  /**
   * Typed as the concrete DefaultErrorHandler rather than the ErrorHandler the other fragment
   * injectors take, so the binding graph must offer that class itself.
   */
  public final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  public DownloadUserDataCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<DownloadUserDataCodeViewModel>> viewModelFactoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
  }

  public static MembersInjector<DownloadUserDataCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<DownloadUserDataCodeViewModel>> viewModelFactoryProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider) {
    return new DownloadUserDataCodeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, defaultErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DownloadUserDataCodeFragment instance) {
    // Fields are set one after another with no rollback, so if a later provider throws, the
    // fragment keeps the values already written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDefaultErrorHandler(instance, defaultErrorHandlerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeFragment.viewModelFactory")
  public static void injectViewModelFactory(DownloadUserDataCodeFragment instance,
      ViewModelFactory<DownloadUserDataCodeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeFragment.defaultErrorHandler")
  public static void injectDefaultErrorHandler(DownloadUserDataCodeFragment instance,
      DefaultErrorHandler defaultErrorHandler) {
    // Replaces any earlier value, and nothing in this method checks for null, so the fragment
    // holds exactly what was passed in.
    instance.defaultErrorHandler = defaultErrorHandler;
  }
}
