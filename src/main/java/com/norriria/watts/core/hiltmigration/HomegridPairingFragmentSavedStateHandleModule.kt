/*
 * Registers Dagger's SavedStateHandle for HomegridPairingFragment, obtained by passing the
 * fragment to the inherited provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridPairingFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in marker makes direct Kotlin callers opt in to experimental Compose UI API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridPairingFragment): SavedStateHandle = provideFragment(f)
}
