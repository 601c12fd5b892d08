/*
 * Fills the injected fields of an existing DownloadUserDataFragment. The injector is built once
 * from three providers through create or the constructor. On each injectMembers call it resolves
 * all three and writes the results in a fixed order: the Android injector through
 * DaggerFragment_MembersInjector, then the ErrorHandler, then the view model factory. The static
 * inject helpers each assign a single field directly and need no injector instance.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import com.norriria.watts.common.errorhandler.ErrorHandler;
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
public final class DownloadUserDataFragment_MembersInjector implements MembersInjector<DownloadUserDataFragment> {
  /**
   * Kept as providers rather than values, so nothing is resolved until a fragment is injected.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<DownloadUserDataViewModel>> viewModelFactoryProvider;

  public DownloadUserDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<DownloadUserDataViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DownloadUserDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<DownloadUserDataViewModel>> viewModelFactoryProvider) {
    return new DownloadUserDataFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadUserDataFragment instance) {
    // The Android injector goes in first through the shared DaggerFragment helper, which owns that
    // field; the remaining two fields belong to this fragment class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataFragment.errorHandler")
  public static void injectErrorHandler(DownloadUserDataFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataFragment.viewModelFactory")
  public static void injectViewModelFactory(DownloadUserDataFragment instance,
      ViewModelFactory<DownloadUserDataViewModel> viewModelFactory) {
    // Overwrites the field on every call, so the fragment keeps only the most recent value.
    instance.viewModelFactory = viewModelFactory;
  }
}
