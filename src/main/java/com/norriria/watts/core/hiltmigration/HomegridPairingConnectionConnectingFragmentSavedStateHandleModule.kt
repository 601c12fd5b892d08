/*
 * Hands Dagger a SavedStateHandle for HomegridPairingConnectionConnectingFragment, produced by the
 * base class helper provideFragment from the injected fragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridPairingConnectionConnectingFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Because of the opt-in marker, direct Kotlin callers must also opt in to experimental Compose
     * UI API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridPairingConnectionConnectingFragment): SavedStateHandle = provideFragment(f)
}
