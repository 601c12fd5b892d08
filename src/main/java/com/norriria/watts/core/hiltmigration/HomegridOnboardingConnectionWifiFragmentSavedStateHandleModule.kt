/*
 * Gives Dagger the SavedStateHandle for HomegridOnboardingConnectionWifiFragment, obtained by
 * handing the injected fragment to provideFragment from the base module.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridOnboardingConnectionWifiFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Marked with the Compose UI opt-in annotation, so direct Kotlin callers inherit the opt-in
     * requirement.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingConnectionWifiFragment): SavedStateHandle = provideFragment(f)
}
