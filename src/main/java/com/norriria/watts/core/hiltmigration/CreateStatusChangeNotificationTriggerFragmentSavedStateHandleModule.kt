/*
 * Dagger module that supplies CreateStatusChangeNotificationTriggerFragment's SavedStateHandle
 * after copying the fragment's arguments into the current navigation entry.
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateStatusChangeNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class CreateStatusChangeNotificationTriggerFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: CreateStatusChangeNotificationTriggerFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
