/*
 * Fills the fields of a UserDataAggregationFragment from three providers: an Android injector, a
 * logger and a factory for UserDataAggregationViewModel. The providers are stored by the
 * constructor or create and only read inside injectMembers, which writes base class fields through
 * the DaggerFragment and BaseVelvoNexFragment injectors and the fragment's own field through
 * injectViewModelFactory. Until injectMembers has run on a fragment, its viewModelFactory field
 * holds nothing set from here.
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
public final class UserDataAggregationFragment_MembersInjector implements MembersInjector<UserDataAggregationFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<UserDataAggregationViewModel>> viewModelFactoryProvider;

  public UserDataAggregationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<UserDataAggregationViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers work through
   * injectMembers rather than the provider fields.
   */
  public static MembersInjector<UserDataAggregationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<UserDataAggregationViewModel>> viewModelFactoryProvider) {
    return new UserDataAggregationFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserDataAggregationFragment instance) {
    // Order follows the hierarchy: the DaggerFragment android injector, then the
    // BaseVelvoNexFragment logger, then this fragment's view model factory. Base class fields are
    // filled before the subclass field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each provider is read at injection time, not at construction, so a provider that fails
    // throws only here; if this last one throws, the injector and logger fields are already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment.viewModelFactory")
  public static void injectViewModelFactory(UserDataAggregationFragment instance,
      ViewModelFactory<UserDataAggregationViewModel> viewModelFactory) {
    // The field is written directly, so it must be reachable from this package, and the given
    // value is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
