/*
 * Supplies Dagger with a SavedStateHandle for a CreateWaterNotificationTriggerFragment, obtained
 * by passing that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class CreateWaterNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * This method is unscoped, so Dagger calls it again on every request instead of reusing a
     * handle.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: CreateWaterNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
