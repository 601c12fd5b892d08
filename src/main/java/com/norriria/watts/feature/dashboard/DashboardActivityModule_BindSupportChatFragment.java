/*
 * Declares the subcomponent that injects SupportChatFragment, layering one fragment-local module
 * over the including component's graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.SupportChatFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Dropping this subcomponents entry would leave the parent unable to build the subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindSupportChatFragment.SupportChatFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSupportChatFragment {
  /**
   * SupportChatFragmentSavedStateHandleModule's bindings are visible only inside this
   * subcomponent, not in the parent or in sibling fragments.
   */
  @Subcomponent(
      modules = SupportChatFragmentSavedStateHandleModule.class
  )
  public interface SupportChatFragmentSubcomponent extends AndroidInjector<SupportChatFragment> {
    /**
     * create binds the fragment instance so that the installed module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportChatFragment> {
    }
  }
}
