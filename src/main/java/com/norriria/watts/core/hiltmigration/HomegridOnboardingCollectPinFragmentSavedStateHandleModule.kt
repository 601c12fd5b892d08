/*
 * Supplies Dagger with a SavedStateHandle for a HomegridOnboardingCollectPinFragment by passing
 * that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridOnboardingCollectPinFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Without a scope, Dagger calls this method for every request.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingCollectPinFragment): SavedStateHandle = provideFragment(f)
}
