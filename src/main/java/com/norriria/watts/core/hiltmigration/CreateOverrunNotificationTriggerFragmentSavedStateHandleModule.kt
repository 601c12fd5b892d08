/*
 * Dagger module that gives CreateOverrunNotificationTriggerFragment the SavedStateHandle of its
 * navigation entry, with the fragment's arguments copied in.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class CreateOverrunNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: CreateOverrunNotificationTriggerFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
