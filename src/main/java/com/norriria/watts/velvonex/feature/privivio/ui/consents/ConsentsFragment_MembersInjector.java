/*
 * Fills the dependency fields of a ConsentsFragment from three providers: an Android injector, a
 * logger and a view model factory for ConsentsViewModelViewModel. The providers are held from
 * construction, through the constructor or create, and are only read when injectMembers runs, so a
 * fragment's fields stay unset until that call. Base class fields are set through the
 * DaggerFragment and BaseVelvoNexFragment injectors, while the fragment's own field is written by
 * the static injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents;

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

@QualifierMetadata
@DaggerGenerated
public final class ConsentsFragment_MembersInjector implements MembersInjector<ConsentsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<ConsentsViewModelViewModel>> viewModelFactoryProvider;

  public ConsentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ConsentsViewModelViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConsentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<ConsentsViewModelViewModel>> viewModelFactoryProvider) {
    return new ConsentsFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  /**
   * Every call reads each provider again, so injecting the same fragment twice replaces its fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ConsentsFragment instance) {
    // Order runs from the base classes down: the DaggerFragment android injector, then the
    // BaseVelvoNexFragment logger, then this fragment's own view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment.viewModelFactory")
  public static void injectViewModelFactory(ConsentsFragment instance,
      ViewModelFactory<ConsentsViewModelViewModel> viewModelFactory) {
    // Writes the field directly with no check, so a null passed in is stored as is; this direct
    // access needs the field to be visible from this package rather than private.
    instance.viewModelFactory = viewModelFactory;
  }
}
