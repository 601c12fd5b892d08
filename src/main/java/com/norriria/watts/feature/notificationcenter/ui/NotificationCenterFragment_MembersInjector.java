/*
 * Fills the injectable fields of an existing NotificationCenterFragment. injectMembers resolves
 * five providers and writes each value: the Android injector through
 * DaggerFragment_MembersInjector, then the view-model factory, alert-dialog builder, error handler
 * and logger through this class's static inject methods, each of which is a plain field
 * assignment. The static methods can also be called one by one to set a single field without
 * holding providers.
 */
package com.norriria.watts.feature.notificationcenter.ui;

import com.norriria.watts.common.errorhandler.DefaultErrorHandler;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.component.alertdialog.WattsAlertDialogBuilder;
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
public final class NotificationCenterFragment_MembersInjector implements MembersInjector<NotificationCenterFragment> {
  /**
   * Feeds the base class's injector field rather than a field declared on
   * NotificationCenterFragment.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed to NotificationCenterViewModel, so the fragment receives a factory for that view model
   * only.
   */
  public final Provider<ViewModelFactory<NotificationCenterViewModel>> viewModelFactoryProvider;

  public final Provider<WattsAlertDialogBuilder> wattsAlertDialogBuilderProvider;

  public final Provider<DefaultErrorHandler> errorHandlerProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationCenterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NotificationCenterViewModel>> viewModelFactoryProvider,
      Provider<WattsAlertDialogBuilder> wattsAlertDialogBuilderProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.wattsAlertDialogBuilderProvider = wattsAlertDialogBuilderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<NotificationCenterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory<NotificationCenterViewModel>> viewModelFactoryProvider,
      Provider<WattsAlertDialogBuilder> wattsAlertDialogBuilderProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider, Provider<Logger> loggerProvider) {
    return new NotificationCenterFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, wattsAlertDialogBuilderProvider, errorHandlerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NotificationCenterFragment instance) {
    // Delegated to the DaggerFragment helper because androidInjector is a field of that base
    // class; the fragment's own four fields follow in the order below.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is asked once per injectMembers call; injecting the same fragment again
    // overwrites every field with fresh provider results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWattsAlertDialogBuilder(instance, wattsAlertDialogBuilderProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment.viewModelFactory")
  public static void injectViewModelFactory(NotificationCenterFragment instance,
      ViewModelFactory<NotificationCenterViewModel> viewModelFactory) {
    // Direct assignment from another class, so the fragment field cannot be private; the
    // annotation above names the exact field written.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment.wattsAlertDialogBuilder")
  public static void injectWattsAlertDialogBuilder(NotificationCenterFragment instance,
      WattsAlertDialogBuilder wattsAlertDialogBuilder) {
    // Same pattern as injectViewModelFactory: a direct write with no null check, so a null builder
    // is stored as null.
    instance.wattsAlertDialogBuilder = wattsAlertDialogBuilder;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment.errorHandler")
  public static void injectErrorHandler(NotificationCenterFragment instance,
      DefaultErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.notificationcenter.ui.NotificationCenterFragment.logger")
  public static void injectLogger(NotificationCenterFragment instance, Logger logger) {
    // Overwrites any logger already on the fragment; calling it alone leaves the other injected
    // fields untouched.
    instance.logger = logger;
  }
}
