/*
 * Supplies Dagger with a SavedStateHandle for an EditThresholdExceededNotificationTriggerFragment
 * by passing that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded.EditThresholdExceededNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class EditThresholdExceededNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Has no scope annotation, so Dagger calls it for each request instead of sharing one handle.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditThresholdExceededNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
