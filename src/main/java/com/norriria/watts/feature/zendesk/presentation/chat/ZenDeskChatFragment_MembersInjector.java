/*
 * Sets the dependencies of a ZenDeskChatFragment through Dagger's MembersInjector contract. The
 * five providers are stored at construction. Each injectMembers call takes one value from each
 * provider and writes it into the fragment. The Android injector goes first, through
 * DaggerFragment's own injector, then the error handler, view-model factory, Picasso and logger
 * fields. The static inject methods let other Dagger code set a single field without building this
 * object.
 */
package com.norriria.watts.feature.zendesk.presentation.chat;

import com.norriria.watts.common.errorhandler.DefaultErrorHandler;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZenDeskChatFragment_MembersInjector implements MembersInjector<ZenDeskChatFragment> {
  /**
   * Supplies the injector stored on the DaggerFragment base class; it is set through
   * DaggerFragment_MembersInjector, not by a method in this class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<DefaultErrorHandler> errorHandlerProvider;

  public final Provider<ViewModelFactory<ZenDeskChatViewModel>> viewModelFactoryProvider;

  public final Provider<Picasso> picassoProvider;

  public final Provider<Logger> loggerProvider;

  public ZenDeskChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ZenDeskChatViewModel>> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider, Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ZenDeskChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultErrorHandler> errorHandlerProvider,
      Provider<ViewModelFactory<ZenDeskChatViewModel>> viewModelFactoryProvider,
      Provider<Picasso> picassoProvider, Provider<Logger> loggerProvider) {
    return new ZenDeskChatFragment_MembersInjector(androidInjectorProvider, errorHandlerProvider, viewModelFactoryProvider, picassoProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ZenDeskChatFragment instance) {
    // The base-class field is set first, then the fragment's own fields. get() is called once per
    // field on every injectMembers call, so whether the fragment gets a shared or a fresh object
    // depends on how each provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment.errorHandler")
  public static void injectErrorHandler(ZenDeskChatFragment instance,
      DefaultErrorHandler errorHandler) {
    // Writes straight to the field, so the field must be visible within this package; the argument
    // is stored as given, with no null check.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment.viewModelFactory")
  public static void injectViewModelFactory(ZenDeskChatFragment instance,
      ViewModelFactory<ZenDeskChatViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The Named qualifier means the Picasso passed here is the one bound under KEY_ZENDESK_MODULE,
   * not any unqualified Picasso binding.
   */
  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment.picasso")
  @Named("KEY_ZENDESK_MODULE")
  public static void injectPicasso(ZenDeskChatFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  @InjectedFieldSignature("com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment.logger")
  public static void injectLogger(ZenDeskChatFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
