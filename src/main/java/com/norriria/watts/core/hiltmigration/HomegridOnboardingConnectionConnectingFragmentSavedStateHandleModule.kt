/*
 * Supplies the SavedStateHandle for HomegridOnboardingConnectionConnectingFragment to Dagger,
 * delegating the lookup to provideFragment inherited from AbstractSavedStateHandleModule with the
 * fragment Dagger injects.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Carrying the opt-in marker means direct Kotlin callers must also opt in to the experimental
     * Compose UI API.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingConnectionConnectingFragment): SavedStateHandle = provideFragment(f)
}
