/*
 * Hands Dagger a SavedStateHandle for HomegridSettingsDeviceSettingsFragment, obtained by passing
 * the injected fragment to the inherited provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridSettingsDeviceSettingsFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in annotation passes the experimental Compose UI requirement on to direct Kotlin
     * callers.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridSettingsDeviceSettingsFragment): SavedStateHandle = provideFragment(f)
}
