/*
 * Fills the injectable fields of an AvailableNotificationTriggerListFragment after the fragment
 * object already exists. injectMembers reads one value from each of three providers and writes
 * them in a fixed order. The Android injector goes through DaggerFragment's injector, the logger
 * goes through BaseVelvoNexFragment's injector, and the view-model factory goes last through this
 * class's own static helper. create() only wraps the providers, so nothing is written until
 * injectMembers runs.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist;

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
public final class AvailableNotificationTriggerListFragment_MembersInjector implements MembersInjector<AvailableNotificationTriggerListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<AvailableNotificationTriggerListViewModel>> viewModelFactoryProvider;

  public AvailableNotificationTriggerListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AvailableNotificationTriggerListViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AvailableNotificationTriggerListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<AvailableNotificationTriggerListViewModel>> viewModelFactoryProvider) {
    return new AvailableNotificationTriggerListFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  /**
   * Each provider is queried on every call, so injecting the same fragment twice fetches values
   * from the providers again.
   */
  @Override
  public void injectMembers(AvailableNotificationTriggerListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is set by plain assignment, so viewModelFactory must stay non-private and this class
   * must stay in the fragment's package. The annotation names the exact field written.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment.viewModelFactory")
  public static void injectViewModelFactory(
      AvailableNotificationTriggerListFragment instance,
      ViewModelFactory<AvailableNotificationTriggerListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
