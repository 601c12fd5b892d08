/*
 * Supplies a SavedStateHandle for SupportChatFragment by handing the fragment to the inherited
 * provideFragment helper and exposing what it returns as a Dagger binding.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment
import dagger.Module
import dagger.Provides

@Module
internal class SupportChatFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: SupportChatFragment): SavedStateHandle = this.provideFragment(f)
}
