/*
 * Supplies Dagger with a SavedStateHandle for an EditOverrunNotificationTriggerFragment by passing
 * that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun.EditOverrunNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class EditOverrunNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * The ExperimentalComposeUiApi opt-in requirement carries over to callers of this method.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditOverrunNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
