/*
 * Provides the SavedStateHandle for HomegridPairingPickLocationFragment to Dagger by forwarding
 * the injected fragment to the base module's provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridPairingPickLocationFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in annotation passes the experimental Compose UI requirement on to direct Kotlin
     * callers.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridPairingPickLocationFragment): SavedStateHandle = provideFragment(f)
}
