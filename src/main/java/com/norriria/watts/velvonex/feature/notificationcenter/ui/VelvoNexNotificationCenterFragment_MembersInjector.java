/*
 * Injects three fields into an existing VelvoNexNotificationCenterFragment: the DaggerFragment
 * android injector, the BaseVelvoNexFragment logger and the fragment's own
 * NotificationCenterViewModel factory. The providers are stored at construction, and injectMembers
 * resolves one value from each. It delegates the first two writes to the base classes' member
 * injectors and makes only the last write here.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui;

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

/**
 * Fills the injectable fields of VelvoNexNotificationCenterFragment after the fragment already
 * exists. Fragments are created by the platform, not constructed through this graph.
 */
@QualifierMetadata
@DaggerGenerated
public final class VelvoNexNotificationCenterFragment_MembersInjector implements MembersInjector<VelvoNexNotificationCenterFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Typed to NotificationCenterViewModel; the fragment field it fills must have that same generic
   * type for the assignment in injectViewModelFactory to compile.
   */
  public final Provider<ViewModelFactory<NotificationCenterViewModel>> viewModelFactoryProvider;

  public VelvoNexNotificationCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NotificationCenterViewModel>> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers.
   */
  public static MembersInjector<VelvoNexNotificationCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<NotificationCenterViewModel>> viewModelFactoryProvider) {
    return new VelvoNexNotificationCenterFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VelvoNexNotificationCenterFragment instance) {
    // Fields are set from the base classes downward. The DaggerFragment android injector comes
    // first, then the BaseVelvoNexFragment logger, then this fragment's own view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Each injectMembers call resolves the providers again, so injecting the same fragment twice
    // overwrites all three fields with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on the fragment cannot be private; the
   * annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment.viewModelFactory")
  public static void injectViewModelFactory(VelvoNexNotificationCenterFragment instance,
      ViewModelFactory<NotificationCenterViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
