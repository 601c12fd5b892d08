/*
 * Supplies a String qualified with a name, so it stays apart from other String bindings. Each get
 * resolves a chat fragment through its provider and passes it, with the module, to the static
 * provideTicketId. That method just calls the module's own method with the fragment. create builds
 * the factory from the module and the fragment provider.
 */
package com.norriria.watts.feature.zendesk;

import com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZenDeskModule_ProvideTicketIdFactory implements Factory<String> {
  /**
   * One module instance serves every get call, so any state it holds is shared across calls.
   */
  public final ZenDeskModule module;

  public final Provider<ZenDeskChatFragment> fragmentProvider;

  public ZenDeskModule_ProvideTicketIdFactory(ZenDeskModule module,
      Provider<ZenDeskChatFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is looked up and the module method rerun on every call. No result is cached.
    return provideTicketId(module, fragmentProvider.get());
  }

  public static ZenDeskModule_ProvideTicketIdFactory create(ZenDeskModule module,
      Provider<ZenDeskChatFragment> fragmentProvider) {
    return new ZenDeskModule_ProvideTicketIdFactory(module, fragmentProvider);
  }

  /**
   * Runs the module method on a fragment the caller already holds, with no provider lookup.
   */
  public static String provideTicketId(ZenDeskModule instance, ZenDeskChatFragment fragment) {
    return instance.provideTicketId(fragment);
  }
}
