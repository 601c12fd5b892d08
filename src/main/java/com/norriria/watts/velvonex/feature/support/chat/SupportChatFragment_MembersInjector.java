/*
 * Fills four fields on an existing SupportChatFragment: the Android injector, the logger, the chat
 * view model factory and an OkHttpClient. Each injectMembers call asks every provider once and
 * writes the fields in that order. The base-type fields go first, through
 * DaggerFragment_MembersInjector and BaseVelvoNexFragment_MembersInjector. The client is the
 * binding named KEY_NETWORKING_MODULE, which is why javax.inject.Named appears in the qualifier
 * metadata.
 */
package com.norriria.watts.velvonex.feature.support.chat;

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

import javax.inject.Named;

import okhttp3.OkHttpClient;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class SupportChatFragment_MembersInjector implements MembersInjector<SupportChatFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ViewModelFactory<SupportChatViewModel>> viewModelFactoryProvider;

  // Must supply the client bound under the KEY_NETWORKING_MODULE name; an unqualified OkHttpClient
  // binding does not match that qualifier.
  public final Provider<OkHttpClient> okHttpClientProvider;

  public SupportChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<SupportChatViewModel>> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // Adds nothing beyond the constructor; all four providers are stored as given.
  public static MembersInjector<SupportChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<ViewModelFactory<SupportChatViewModel>> viewModelFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SupportChatFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(SupportChatFragment instance) {
    // A throwing provider stops injection at that point. The client is injected last, so it is the
    // first field left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
  }

  // Static, so it works without an injector instance; it writes the field directly, so the field
  // cannot be private.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment.viewModelFactory")
  public static void injectViewModelFactory(SupportChatFragment instance,
      ViewModelFactory<SupportChatViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // The signature names the target field and Named carries its qualifier. Like the view model
  // factory, the field is assigned directly.
  @InjectedFieldSignature("com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment.okHttpClient")
  @Named("KEY_NETWORKING_MODULE")
  public static void injectOkHttpClient(SupportChatFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
