/*
 * Supplies Dagger with a SavedStateHandle for an EditWaterNotificationTriggerFragment by passing
 * that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class EditWaterNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Unscoped, so a new call happens on each request. Callers must opt in to
     * ExperimentalComposeUiApi.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditWaterNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
