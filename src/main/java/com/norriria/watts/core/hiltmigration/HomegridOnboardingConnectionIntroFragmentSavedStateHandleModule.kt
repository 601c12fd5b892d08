/*
 * Registers a Dagger provider that turns the injected HomegridOnboardingConnectionIntroFragment
 * into a SavedStateHandle through the inherited provideFragment helper.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding.HomegridOnboardingConnectionIntroFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridOnboardingConnectionIntroFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The experimental Compose UI opt-in annotation makes direct Kotlin callers of this method opt
     * in as well.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingConnectionIntroFragment): SavedStateHandle = provideFragment(f)
}
