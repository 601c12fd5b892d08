/*
 * Dagger module that fills and supplies the SavedStateHandle for
 * CreateOperationalStatusNotificationTriggerFragment, even though the module's own name leaves out
 * "Trigger".
 */
package com.norriria.watts.core.hiltmigration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.lifecycle.SavedStateHandle
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment
import dagger.Module
import dagger.Provides

@Module
class CreateOperationalStatusNotificationFragmentSavedStateHandleModule : AbstractSavedStateHandleModule() {
    @Provides
    @ExperimentalComposeUiApi
    fun provideSavedStateHandle(f: CreateOperationalStatusNotificationTriggerFragment): SavedStateHandle {
        return provideFragment(f)
    }
}
