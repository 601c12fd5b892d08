/*
 * Provides the SavedStateHandle for HomegridPairingCollectPinFragment to Dagger by forwarding the
 * fragment to the inherited provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridPairingCollectPinFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in marker passes the experimental Compose UI requirement on to direct Kotlin callers
     * of this method.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridPairingCollectPinFragment): SavedStateHandle = provideFragment(f)
}
