/*
 * Sets the dependencies of ChangeLocationObbeLiaFragment after the fragment object exists. The
 * constructor or create() captures three providers, and injectMembers later pulls one value from
 * each and writes it into the fragment. The first value goes to the android injector field
 * declared by DaggerFragment, set through that class's own injector helper. The other two land in
 * fields declared on the fragment itself, through static inject methods that also let other code
 * set a single field without building this injector.
 */
package com.norriria.watts.feature.location.presentation.changelocation.obbelia;

import com.norriria.watts.common.errorhandler.ErrorHandler;
import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of ChangeLocationObbeLiaFragment. It only holds providers,
 * and no dependency is resolved until injectMembers runs.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChangeLocationObbeLiaFragment_MembersInjector implements MembersInjector<ChangeLocationObbeLiaFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ChangeLocationObbeLiaViewModel>> viewModelFactoryProvider;

  public ChangeLocationObbeLiaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationObbeLiaViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationObbeLiaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationObbeLiaViewModel>> viewModelFactoryProvider) {
    return new ChangeLocationObbeLiaFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationObbeLiaFragment instance) {
    // The base-class field is filled first, then the error handler, then the view model factory.
    // Each get() runs on every injectMembers call, so whether repeat injections share objects is
    // up to the providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, which compiles only because the field is visible from this
  // package; the annotation records which field this method targets.
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.obbelia.ChangeLocationObbeLiaFragment.errorHandler")
  public static void injectErrorHandler(ChangeLocationObbeLiaFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.obbelia.ChangeLocationObbeLiaFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLocationObbeLiaFragment instance,
      ViewModelFactory<ChangeLocationObbeLiaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
