/*
 * Hands Dagger a SavedStateHandle for HomegridOnboardingSerialNoManualFragment by passing the
 * fragment to the inherited provideFragment and returning its result unchanged.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual.HomegridOnboardingSerialNoManualFragment
import dagger.Module
import dagger.Provides

@Module
class HomegridOnboardingCollectSerialNoFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The Compose UI opt-in marker on this method passes the experimental-API requirement on to
     * any Kotlin code that calls it directly.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: HomegridOnboardingSerialNoManualFragment): SavedStateHandle = provideFragment(f)
}
