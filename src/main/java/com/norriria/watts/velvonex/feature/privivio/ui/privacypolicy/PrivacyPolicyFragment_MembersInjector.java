/*
 * Sets the injected fields of a PrivacyPolicyFragment using three providers kept from
 * construction: an Android injector, a logger and a factory for PrivacyPolicyViewModel. Nothing is
 * read from the providers until injectMembers runs, so the injector can be built through create or
 * the constructor before the dependencies themselves are needed. The two base class fields are
 * written through the DaggerFragment and BaseVelvoNexFragment injectors, and the fragment's own
 * field through injectViewModelFactory.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy;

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
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<PrivacyPolicyViewModel>> viewModelFactoryProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<PrivacyPolicyViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<PrivacyPolicyViewModel>> viewModelFactoryProvider) {
    return new PrivacyPolicyFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // Base class fields go first, the DaggerFragment android injector and then the
    // BaseVelvoNexFragment logger, before the fragment's own field, following the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // This provider is read last and on every call, so repeated injection stores whatever it
    // returns each time rather than keeping the first value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.PrivacyPolicyFragment.viewModelFactory")
  public static void injectViewModelFactory(PrivacyPolicyFragment instance,
      ViewModelFactory<PrivacyPolicyViewModel> viewModelFactory) {
    // The assignment reaches the field directly, so viewModelFactory must not be private in
    // PrivacyPolicyFragment; whatever value is passed, including null, is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
