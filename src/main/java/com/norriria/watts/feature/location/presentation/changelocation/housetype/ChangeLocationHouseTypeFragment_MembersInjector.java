/*
 * Fills a ChangeLocationHouseTypeFragment's injectable fields from three providers: the Android
 * injector for the DaggerFragment base class, an ErrorHandler, and a ViewModelFactory for
 * ChangeLocationHouseTypeViewModel. The constructor and create only keep the providers. Each
 * injectMembers call resolves all three and writes them into the given fragment. The static inject
 * methods write a single field each and can be used independently with values the caller already
 * has.
 */
package com.norriria.watts.feature.location.presentation.changelocation.housetype;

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
public final class ChangeLocationHouseTypeFragment_MembersInjector implements MembersInjector<ChangeLocationHouseTypeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Its type argument ties this provider to ChangeLocationHouseTypeViewModel. Supplying a factory
   * for a different view model type would not compile.
   */
  public final Provider<ViewModelFactory<ChangeLocationHouseTypeViewModel>> viewModelFactoryProvider;

  public ChangeLocationHouseTypeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationHouseTypeViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeLocationHouseTypeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ChangeLocationHouseTypeViewModel>> viewModelFactoryProvider) {
    return new ChangeLocationHouseTypeFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeLocationHouseTypeFragment instance) {
    // The base-class injector is set first through DaggerFragment's helper, followed by the two
    // fragment fields. A throwing provider stops injection and leaves the remaining fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the handler directly and accepts null. The annotation records which fragment field
   * this method writes.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeFragment.errorHandler")
  public static void injectErrorHandler(ChangeLocationHouseTypeFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Writes viewModelFactory directly with no check. A later injectMembers call on the same
   * fragment overwrites it with a newly resolved value.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeFragment.viewModelFactory")
  public static void injectViewModelFactory(ChangeLocationHouseTypeFragment instance,
      ViewModelFactory<ChangeLocationHouseTypeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
