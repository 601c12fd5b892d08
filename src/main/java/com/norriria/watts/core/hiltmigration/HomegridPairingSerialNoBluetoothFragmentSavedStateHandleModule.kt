/*
 * Supplies Dagger with a SavedStateHandle for HomegridPairingSerialNoBluetoothFragment, obtained
 * by passing the injected fragment to the inherited provideFragment helper.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.homegrid.presentation.pairing.collectserialnumber.bluetooth.HomegridPairingSerialNoBluetoothFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridPairingSerialNoBluetoothFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The experimental Compose UI opt-in marker carries over to any direct Kotlin caller of this
     * method.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridPairingSerialNoBluetoothFragment): SavedStateHandle = provideFragment(f)
}
