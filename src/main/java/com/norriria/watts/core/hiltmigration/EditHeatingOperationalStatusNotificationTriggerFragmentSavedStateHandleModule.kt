/*
 * Supplies Dagger with a SavedStateHandle for an
 * EditHeatingOperationalStatusNotificationTriggerFragment by passing that fragment to
 * provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.heating.EditHeatingOperationalStatusNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class EditHeatingOperationalStatusNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Needs the fragment to be in the graph. Because it is unscoped, it runs on every request.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditHeatingOperationalStatusNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
