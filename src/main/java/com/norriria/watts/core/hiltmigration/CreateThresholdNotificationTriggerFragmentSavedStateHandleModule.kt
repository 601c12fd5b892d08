/*
 * Dagger module that supplies CreateThresholdNotificationTriggerFragment with the SavedStateHandle
 * of its back stack entry, loaded from the fragment's arguments.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class CreateThresholdNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: CreateThresholdNotificationTriggerFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
