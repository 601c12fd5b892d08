/*
 * Supplies Dagger with a SavedStateHandle for an EditSpotPriceNotificationTriggerFragment by
 * passing that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.spotprices.EditSpotPriceNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Runs on every request because it has no scope annotation.
     * EditSpotPriceNotificationTriggerFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory
     * calls it from get().
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditSpotPriceNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
