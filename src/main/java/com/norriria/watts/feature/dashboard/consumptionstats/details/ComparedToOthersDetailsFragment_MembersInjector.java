/*
 * Fills the injected fields of a ComparedToOthersDetailsFragment: the Android injector used by its
 * DaggerFragment base, its ErrorHandler and its ViewModelFactory for
 * ComparedToOthersDetailsViewModel. create stores three providers, and injectMembers pulls a value
 * from each and writes it into the fragment. The writes go through static inject methods that
 * assign the fields directly and can also be called on their own. Because the fields are assigned
 * rather than passed to a constructor, they stay unset until injectMembers runs on the instance.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details;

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
public final class ComparedToOthersDetailsFragment_MembersInjector implements MembersInjector<ComparedToOthersDetailsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ComparedToOthersDetailsViewModel>> viewModelFactoryProvider;

  public ComparedToOthersDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ComparedToOthersDetailsViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ComparedToOthersDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ComparedToOthersDetailsViewModel>> viewModelFactoryProvider) {
    return new ComparedToOthersDetailsFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComparedToOthersDetailsFragment instance) {
    // The base-class field is set first, through DaggerFragment's own injector, then this class's
    // two fields; each provider is asked once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsFragment.errorHandler")
  public static void injectErrorHandler(ComparedToOthersDetailsFragment instance,
      ErrorHandler errorHandler) {
    // Direct assignment requires errorHandler to be accessible from this package, so it cannot be
    // made private without breaking this injector.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ComparedToOthersDetailsFragment instance,
      ViewModelFactory<ComparedToOthersDetailsViewModel> viewModelFactory) {
    // The same accessibility rule holds for viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }
}
