/*
 * Dagger module that supplies CreateSpotPriceNotificationTriggerFragment's SavedStateHandle,
 * filled by provideFragment with URI-encoded copies of its arguments.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.spotprices.CreateSpotPriceNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class CreateSpotPriceNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: CreateSpotPriceNotificationTriggerFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
