/*
 * Fills the injectable fields of an already created SupportInboxFragment. create stores three
 * providers. injectMembers resolves each provider once per call and assigns the results, handing
 * the two inherited fields to the superclass injectors and using injectViewModelFactory for the
 * fragment's own field. Providers are only read inside injectMembers, so building the injector
 * resolves nothing.
 */
package com.norriria.watts.velvonex.feature.support.inbox;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportInboxFragment_MembersInjector implements MembersInjector<SupportInboxFragment> {
  // Provider for the dispatching injector that the DaggerFragment superclass field receives.
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<SupportInboxViewModel>> viewModelFactoryProvider;

  public SupportInboxFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<SupportInboxViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportInboxFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<SupportInboxViewModel>> viewModelFactoryProvider) {
    return new SupportInboxFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportInboxFragment instance) {
    // Superclass fields are set first: the Android injector from DaggerFragment, then the logger
    // from BaseVelvoNexFragment. This fragment's own view-model factory is set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The logger field is declared by BaseVelvoNexFragment, so that class's injector performs the
    // write instead of this one.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the view-model factory straight into the fragment's field, which therefore has to be
  // accessible from this package; the annotation records that field's full name.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment.viewModelFactory")
  public static void injectViewModelFactory(SupportInboxFragment instance,
      ViewModelFactory<SupportInboxViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
