/*
 * Gives Dagger the SavedStateHandle for HomegridPairingSerialNoManualFragment by forwarding the
 * fragment to provideFragment from the base module.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.manual.HomegridPairingSerialNoManualFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridPairingSerialNoManualFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Marked with the opt-in annotation, so direct Kotlin callers must opt in to experimental
     * Compose UI API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridPairingSerialNoManualFragment): SavedStateHandle = provideFragment(f)
}
