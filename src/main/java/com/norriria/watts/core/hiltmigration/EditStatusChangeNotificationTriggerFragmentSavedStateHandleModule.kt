/*
 * Supplies Dagger with a SavedStateHandle for an EditStatusChangeNotificationTriggerFragment by
 * passing that fragment to provideFragment.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.statuschange.EditStatusChangeNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class EditStatusChangeNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    /**
     * Unscoped, so each request runs this again. Callers must opt in to ExperimentalComposeUiApi.
     */
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: EditStatusChangeNotificationTriggerFragment): SavedStateHandle = provideFragment(f)
}
