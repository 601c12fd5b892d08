/*
 * Provides Dagger's SavedStateHandle for HomegridSettingsConnectionWifiFragment by handing the
 * injected fragment to the base class helper provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridSettingsConnectionWifiFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The opt-in marker makes direct Kotlin callers opt in to experimental Compose UI API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridSettingsConnectionWifiFragment): SavedStateHandle = provideFragment(f)
}
